package app.state

/** The states of a page's state layer (LoadingStateView), under the name MineFragment uses. */
typealias SectionState = com.dylanc.loadingstateview.ViewType
