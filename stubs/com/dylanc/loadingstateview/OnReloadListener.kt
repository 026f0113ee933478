// Stand-in for LoadingStateView's com.dylanc.loadingstateview.OnReloadListener: what a retry runs.
package com.dylanc.loadingstateview

fun interface OnReloadListener {
    fun onReload()
}
