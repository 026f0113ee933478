// Stand-in for LoadingStateView's com.dylanc.loadingstateview.ViewType: the standard view kinds.
package com.dylanc.loadingstateview

enum class ViewType { TITLE, LOADING, CONTENT, ERROR, EMPTY }
