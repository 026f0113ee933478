/*
 * Four suspend helpers that each build a POST BodyRequest tied to the caller's scope, let Net's
 * request interceptor adjust it, tag the expected result type, execute the call synchronously and
 * convert the response. All follow one order: cancellation check, set-up, interceptor, type tag,
 * execute, convert. PostAccountInfoCall differs by taking a ready body and cache options instead
 * of a configuration block.
 */
package app.goods.list

import com.drake.net.NetConfig
import com.drake.net.cache.CacheMode
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.jalvotix.totoroMealCard.model.AccountInfo
import com.jalvotix.totoroMealCard.model.BasePage
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.Product
import com.jalvotix.totoroMealCard.model.PromotionInfo
import app.privacy.jump.getCurrentUserId
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.RequestBody

/**
 *网络请求发送 .以及服务器响应解析
 */
suspend inline fun PostAccountInfoCall(
    scope: CoroutineScope,
    url: String,
    requestBody: RequestBody?,
    cacheMode: CacheMode?,
    tag: String?
): BaseResult<AccountInfo> {
    // Throws CancellationException when the scope is already cancelled, so no request is built or
    // sent.
    scope.ensureActive()
    val request = BodyRequest().apply {
        setPath(url)
        // 设置请求方法为 POST
        method = Method.POST
        // 生命周期管理
        setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        // 设置请求 Body
        body = requestBody
        // 设置缓存 Key: 未指定 tag 时使用 url
        if (cacheMode != null && tag == null) {
            // With a cache mode and no tag, the url keys the cache; otherwise the tag does. The
            // user id prefix keeps one account's cached responses apart from another's.
            setCacheKey("${getCurrentUserId()}_$url")
        } else {
            // For user 42 with url "goods/list" and no tag, the key is "42_goods/list"; with tag
            // "home" it is "42_home".
            setCacheKey("${getCurrentUserId()}_$tag")
        }
        // 设置缓存模式
        if (cacheMode != null) {
            // Without a cache mode the request keeps Net's default mode, but the cache key above
            // is still set.
            setCacheMode(cacheMode)
        }
    }
    // 请求拦截器
    NetConfig.requestInterceptor?.interceptor(request)
    // Tags the request with the expected result type so the converter and interceptors can read
    // which type to parse.
    request.okHttpRequest.tag(KType::class.java, typeOf<BaseResult<AccountInfo>>())
    // OkHttp's execute() is synchronous and blocks the calling thread until the response arrives.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // Read after the interceptor has run, so a converter set by the interceptor is the one used.
    val converter = request.converter
    // A NetException is rethrown unchanged so its subtype reaches callers. Any other failure is
    // wrapped in ConvertException together with the response.
    return try {
        // Only the raw BaseResult class is checked at runtime. A result of another class throws
        // ClassCastException, which the Throwable branch wraps.
        converter.onConvert<BaseResult<AccountInfo>>(typeTokenOf<BaseResult<AccountInfo>>(), response) as BaseResult<AccountInfo>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // ConvertException carries both the response and the original cause for the caller's error
        // handling.
        throw ConvertException(response, cause = e)
    }
}

/**
 * Returns BasePage<Product> directly rather than wrapped in BaseResult, so the converter must
 * parse the page shape straight from the body.
 */
suspend inline fun PostProductPageCall(
    scope: CoroutineScope,
    url: String,
    tag: Any?,
    noinline requestBodyConfig: (BodyRequest.() -> Unit)?
): BasePage<Product> {
    scope.ensureActive()
    val request = BodyRequest().apply {
        setPath(url)
        method = Method.POST
        // The group is the scope's CoroutineExceptionHandler element, null when the scope has
        // none, so requests from one scope share a group.
        setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        // A plain Object tag; passing null removes it.
        okHttpRequest.tag(tag)
        // Runs after the defaults above, so the caller's block can override path, method, group or
        // tag.
        requestBodyConfig?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // The interceptor runs on the fully configured request, before the type tag is added and the
    // call is built.
    request.okHttpRequest.tag(KType::class.java, typeOf<BasePage<Product>>())
    // execute() blocks, and on Android's main thread a network call throws
    // NetworkOnMainThreadException, so callers must run these helpers on a background dispatcher.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    return try {
        converter.onConvert<BasePage<Product>>(typeTokenOf<BasePage<Product>>(), response) as BasePage<Product>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}


/**
 * Runs exactly the same steps as PostProductPageCall and returns the same type; nothing in it
 * repeats the request.
 */
suspend inline fun PostProductPageRetryCall(
    scope: CoroutineScope,
    url: String,
    tag: Any?,
    noinline requestBodyConfig: (BodyRequest.() -> Unit)?
): BasePage<Product> {
    scope.ensureActive()
    val request = BodyRequest().apply {
        setPath(url)
        method = Method.POST
        setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        okHttpRequest.tag(tag)
        requestBodyConfig?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.tag(KType::class.java, typeOf<BasePage<Product>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    return try {
        converter.onConvert<BasePage<Product>>(typeTokenOf<BasePage<Product>>(), response) as BasePage<Product>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

/**
 * Same flow, with the result wrapped as BaseResult<PromotionInfo>. No body is set here, so the
 * block is where a caller supplies one.
 */
suspend inline fun PostPromotionInfoCall(
    scope: CoroutineScope,
    url: String,
    tag: Any?,
    noinline requestBodyConfig: (BodyRequest.() -> Unit)?
): BaseResult<PromotionInfo> {
    scope.ensureActive()
    val request = BodyRequest().apply {
        setPath(url)
        method = Method.POST
        setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        okHttpRequest.tag(tag)
        requestBodyConfig?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // This typeOf and the typeTokenOf below must name the same type, or the interceptors and the
    // converter would see different target types.
    request.okHttpRequest.tag(KType::class.java, typeOf<BaseResult<PromotionInfo>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    return try {
        converter.onConvert<BaseResult<PromotionInfo>>(typeTokenOf<BaseResult<PromotionInfo>>(), response) as BaseResult<PromotionInfo>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
