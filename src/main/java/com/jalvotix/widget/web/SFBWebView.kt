/*
 * A WebView subclass whose only addition is a nullable handler slot for ValueCallback objects.
 * @JvmOverloads gives it the one- and two-argument constructors that layout inflation uses.
 */
package com.jalvotix.widget.web

import android.content.Context
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebView

/** The app's WebView, as the agreement dialog's layout (WebViewBinding) declares it. */
open class SFBWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    /** Receives the callbacks that WebValueCallbackRunnable passes on; none when null. */
    @JvmField
    var valueCallbackHandler: ValueCallbackHandler? = null

    fun interface ValueCallbackHandler {
        fun handle(callback: ValueCallback<*>?)
    }
}
