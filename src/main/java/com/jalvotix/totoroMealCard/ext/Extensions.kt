package com.jalvotix.totoroMealCard.ext

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.drake.net.scope.NetCoroutineScope
import com.drake.net.utils.scopeNetLife
import kotlinx.coroutines.CoroutineScope

/*
 * Kotlin call forms of AppUtils and of the Net/BRV set-ups that the pages use.
 */

fun Context.dp2px(dp: Float): Int = AppUtils.dp2px(this, dp)

fun ImageView.loadCircleUrl(url: String?) = AppUtils.loadCircle(this, url)

fun Activity.showLoading() = AppUtils.showLoading(this)

fun Int.toMoney(): String = AppUtils.formatMoney(this)

/** Runs block in Net's lifecycle scope: cancelled on destroy, request errors handled by Net. */
fun LifecycleOwner.launchWithLifecycle(block: suspend CoroutineScope.() -> Unit): NetCoroutineScope =
    scopeNetLife(block = block)

/** Sets the value to itself, so observers see an in-place change. */
fun <T> MutableLiveData<T>.notifyChanged() {
    value = value
}

fun RecyclerView.setupAdapter(block: (BindingAdapter, RecyclerView) -> Unit): BindingAdapter = setup(block)
