/*
 * Kotlin receiver forms of AppUtils helpers for Fragment and ImageView; each one forwards its
 * arguments unchanged.
 */
package app.util

import android.widget.ImageView
import androidx.fragment.app.Fragment

/*
 * Kotlin call forms of AppUtils.
 */

fun Fragment.dp2px(dp: Float): Int = AppUtils.dp2px(this, dp)

fun formatMoney(cents: Int, showSymbol: Boolean): String = AppUtils.formatMoney(cents, showSymbol)

fun ImageView.loadCircle(url: String?) = AppUtils.loadCircle(this, url)
