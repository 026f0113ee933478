// Stand-in for the drake Net library (com.drake.net), not served by any registry: a coroutine
// scope that is cancelled when its lifecycle owner reaches lifeEvent (ON_DESTROY by default).
// Failures of the launched block are logged when NetConfig.debug is set.
package com.drake.net.scope

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch as launchJob

open class AndroidScope @JvmOverloads constructor(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineScope {

    override val coroutineContext: CoroutineContext =
        dispatcher + SupervisorJob() + CoroutineExceptionHandler { _, e -> handleError(e) }

    init {
        lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == lifeEvent) {
                    source.lifecycle.removeObserver(this)
                    cancel()
                }
            }
        })
    }

    /**
     * Net's scope also takes chained catch and finally blocks, a catch block taking the place of
     * handleError; here a failure reaches only handleError, through the context's exception
     * handler.
     */
    open fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        launchJob {
            try {
                start()
                runPreview()
                block()
            } finally {
                finish()
            }
        }
        return this
    }

    protected open fun start() {}

    protected open suspend fun runPreview() {}

    protected open fun finish() {}

    protected open fun handleError(e: Throwable) {
        if (NetConfig.debug) Log.e("AndroidScope", e.toString(), e)
    }
}
