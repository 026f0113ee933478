package app.network.coroutines

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.UserInfo
import kotlinx.coroutines.CoroutineScope

// 这是一个协程网络请求封装
suspend fun CoroutineScope.postCoroutine(url: String, tag:Any?,configBlock: (BodyRequest.() -> Unit)?) =
    Post<BaseResult<UserInfo>>(url, tag, configBlock)
