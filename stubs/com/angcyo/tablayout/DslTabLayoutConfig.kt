// Stand-in for DslTabLayout's com.angcyo.tablayout.DslTabLayoutConfig: how text tabs look when
// selected or not.
package com.angcyo.tablayout

import android.graphics.Color

class DslTabLayoutConfig {
    var tabSelectColor = Color.BLACK
    var tabDeselectColor = Color.GRAY
    /** Selected text tabs are drawn bold. */
    var tabEnableTextBold = false
}
