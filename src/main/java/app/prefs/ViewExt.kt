/*
 * Both setVisible and visible forward to ViewUtils.setVisible, so they behave identically.
 */
@file:JvmName("ViewExt")

package app.prefs

import android.view.View

/*
 * Kotlin call forms of ViewUtils.setVisible (false means GONE); Java sees them as ViewExt.
 */

fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun View.visible(visible: Boolean) = ViewUtils.setVisible(this, visible)
