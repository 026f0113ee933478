/*
 * Starts a POST with a prebuilt body on the IO dispatcher and returns a Deferred that yields the
 * parsed BaseResult of DaysWithCaptain. Adding a new SupervisorJob gives the request its own job,
 * so cancelling the calling scope does not cancel it.
 */
package app.goods.list

import app.privacy.jump.getCurrentUserId
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.DaysWithCaptain
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import okhttp3.RequestBody

fun CoroutineScope.RequestPostAsync(path:String,
                                    json:RequestBody,cacheMode: CacheMode?, cacheKey:String?=null): Deferred<BaseResult<DaysWithCaptain>> =
    async(Dispatchers.IO + SupervisorJob()) {
        BodyRequest().apply {
            setPath(path)
            method = Method.POST
            setGroup(coroutineContext[CoroutineExceptionHandler])
            body = json
            // Without an explicit key, a cached request is keyed by its path
            setCacheKey(
                if (cacheMode != null && cacheKey == null) getCurrentUserId() + "_" + path else
                    getCurrentUserId() + "_" + cacheKey
            )
            // When no mode is given, the request keeps the library's default cache behaviour.
            cacheMode?.apply {
                setCacheMode(cacheMode)

            }
        }.execute<BaseResult<DaysWithCaptain>>()
    }
