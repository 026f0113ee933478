package app.user.coroutine

typealias RequestDeferred<M> = app.coroutine.NetDeferred<M>
