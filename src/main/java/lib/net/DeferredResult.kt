package lib.net

typealias DeferredResult<M> = app.coroutine.NetDeferred<M>
