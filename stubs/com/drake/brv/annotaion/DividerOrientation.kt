// Stand-in for BRV's com.drake.brv.annotaion.DividerOrientation (package name misspelt as in BRV):
// where DefaultDecoration puts its dividers.
package com.drake.brv.annotaion

enum class DividerOrientation {
    /** Lines between rows (a vertical list). */
    HORIZONTAL,
    /** Lines between columns (a horizontal list). */
    VERTICAL,
    /** Lines between rows and columns (a grid). */
    GRID
}
