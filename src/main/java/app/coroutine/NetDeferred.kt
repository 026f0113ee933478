package app.coroutine

import kotlinx.coroutines.Deferred

/**
 * The Deferred of a request started with async; it passes every call to the wrapped one
 * (AwaitContinuation is the continuation of its await). RequestDeferred, ResultDeferred and
 * DeferredResult are other names for it.
 */
class NetDeferred<M>(private val deferred: Deferred<M>) : Deferred<M> by deferred
