/*
 * Receiver-style wrappers that forward to AppUtils unchanged, plus a LiveData refresh helper.
 */
package com.jalvotix.totoroMealCard.ext

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import app.util.AppUtils

/*
 * Kotlin call forms of AppUtils that the pages use, and a LiveData helper.
 */

fun Context.dp2px(dp: Float): Int = AppUtils.dp2px(this, dp)

fun ImageView.loadCircleUrl(url: String?) = AppUtils.loadCircle(this, url)

fun Activity.showLoading() = AppUtils.showLoading(this)

fun Int.toMoney(): String = AppUtils.formatMoney(this)

/** Sets the value to itself, so observers see an in-place change. */
fun <T> MutableLiveData<T>.notifyChanged() {
    // Assigning value must happen on the main thread, as MutableLiveData.setValue requires.
    // Observers are notified even though the value itself is unchanged.
    value = value
}
