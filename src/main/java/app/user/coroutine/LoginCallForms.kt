/*
 * Connects Java-side callers, whose body blocks arrive as a raw Function1, to the typed Kotlin
 * requests. Each wrapper casts the block to a receiver lambda on HttpPostScope or BodyRequest and
 * calls the typed overload of the same name. The casts are unchecked, so the block's receiver type
 * is not verified here. PostRequestCoroutine also wraps its request as a suspend block over a
 * CoroutineScope, ready to hand to async.
 */
package app.user.coroutine

import com.drake.net.request.BodyRequest
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.TokenModel
import kotlinx.coroutines.CoroutineScope

/*
 * The forms in which the login code of this package calls requests and models.
 */

/** PostTokenFallbackCoroutine(scope, url, body = …).execute(), as WxLoginCoroutine calls it. */
@Suppress("UNCHECKED_CAST")
class PostTokenFallbackCoroutine(private val scope: CoroutineScope, private val url: String, private val body: Function1<*, *>?) {
    /**
     * Calls the four-argument PostTokenFallbackCoroutine with a null tag and the body cast to a
     * BodyRequest block.
     */
    suspend fun execute() = PostTokenFallbackCoroutine(scope, url, null, body as (BodyRequest.() -> Unit)?)
}

/*
 * The requests with the bodies that are raw Function1 in Java (PasswordLoginBody, ParamsBody).
 */

@Suppress("UNCHECKED_CAST")
fun PhoneSignInRequest(scope: CoroutineScope, url: String, tag: Any?, configure: Function1<*, *>?) =
    PhoneSignInRequest(scope, url, tag, configure as (HttpPostScope.() -> Unit)?)

@Suppress("UNCHECKED_CAST")
fun WxPhoneSignInRequest(scope: CoroutineScope, url: String, tag: Any?, configure: Function1<*, *>?) =
    WxPhoneSignInRequest(scope, url, tag, configure as (HttpPostScope.() -> Unit)?)

@Suppress("UNCHECKED_CAST")
fun BindPhoneRequest(scope: CoroutineScope, url: String, tag: Any?, configure: Function1<*, *>?) =
    BindPhoneRequest(scope, url, tag, configure as (HttpPostScope.() -> Unit)?)

/** The request as a block for async, as sendSmsCodeCoroutine passes it. */
fun PostRequestCoroutine(url: String, tag: Any?, block: (HttpPostScope.() -> Unit)?):
        suspend CoroutineScope.() -> BaseResult<String> = { this.PostRequestCoroutine(url, tag, block) }

/**
 * Kotlin call form of the isPhone property.
 */
fun TokenModel.isPhone() = isPhone
