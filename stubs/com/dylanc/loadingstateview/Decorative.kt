// Stand-in for LoadingStateView's com.dylanc.loadingstateview.Decorative: a page says whether it is
// wrapped by a LoadingStateView and which view is wrapped (null: its whole content).
package com.dylanc.loadingstateview

import android.view.View

interface Decorative {
    val isDecorated: Boolean get() = true
    val contentView: View? get() = null
}
