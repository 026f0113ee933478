// Stand-in for the drake Net library (com.drake.net), not served by any registry: the Deferred
// that Get/Post return; it passes every call to the wrapped Deferred.
package com.drake.net.internal

import kotlinx.coroutines.Deferred

class NetDeferred<M>(private val deferred: Deferred<M>) : Deferred<M> by deferred
