package core.app.main.net

typealias ResultDeferred<M> = app.coroutine.NetDeferred<M>
