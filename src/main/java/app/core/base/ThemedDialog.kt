/*
 * When a handler is null, AppCompatDialog keeps its own behaviour for that event.
 */
package app.core.base

import android.content.Context
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatDialog

/**
 * Dialog whose outside touch and back press are decided by the owner: each handler, when set,
 * runs instead of the default and returns whether it consumed the event.
 */
class ThemedDialog(context: Context, theme: Int) : AppCompatDialog(context, theme) {
    var onTouchReturn: (() -> Boolean)? = null
    var onBackPressReturn: (() -> Boolean)? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val handler = onTouchReturn
        val decorView = window?.decorView
        // Only an ACTION_DOWN outside the decor view's bounds counts as an outside touch. On a 600
        // px wide window, x = -5 or x = 610 goes to the handler, while x = 300 goes to the
        // default.
        if (handler != null && decorView != null && event.action == MotionEvent.ACTION_DOWN &&
            (event.x < 0 || event.y < 0 || event.x > decorView.width || event.y > decorView.height)
        ) {
            return handler()
        }
        return super.onTouchEvent(event)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A null handler and a false result both fall through to the default handling; only true
        // consumes the key.
        if (onBackPressReturn?.invoke() != true) super.onBackPressed()
    }
}
