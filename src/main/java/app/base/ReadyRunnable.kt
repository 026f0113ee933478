/*
 * Wraps the onVisible call so it can be posted to a handler as a Runnable.
 */
package app.base

/** Posted by a page once its views are ready: tells the fragment it is visible. */
class ReadyRunnable(private val fragment: BaseFragment<*>) : Runnable {
    override fun run() = fragment.onVisible()
}
