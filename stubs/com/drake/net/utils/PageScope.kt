// Stand-in for the drake Net library (com.drake.net), not served by any registry: launches a block
// in the scope of a BRV PageRefreshLayout (see PageCoroutineScope). Part of the Java class ScopeKt.
@file:JvmName("ScopeKt")
@file:JvmMultifileClass

package com.drake.net.utils

import com.drake.brv.PageRefreshLayout
import com.drake.net.scope.NetCoroutineScope
import com.drake.net.scope.PageCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@JvmOverloads
fun PageRefreshLayout.scope(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): NetCoroutineScope = PageCoroutineScope(this, dispatcher).launch(block)
