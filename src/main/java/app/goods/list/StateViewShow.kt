package app.goods.list

import com.dylanc.loadingstateview.LoadingStateView

/** The state layer's showView as MineFragment calls it: stateView.show(state, animation). */
fun LoadingStateView.show(state: Any, animation: LoadingStateView.Animation?) = showView(state, animation)
