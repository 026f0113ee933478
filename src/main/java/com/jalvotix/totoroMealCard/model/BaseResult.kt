/*
 * Serializable envelope with a nullable payload; code defaults to 1, so a response that lacks a
 * code fails isOk.
 */
package com.jalvotix.totoroMealCard.model

import app.event.Logger
import com.hjq.toast.ToastUtils
import kotlinx.serialization.Serializable

@Serializable
data class BaseResult<T>(
    var code: Int = 1,
    var message: String = "",
    var data: T? = null
) {

    fun isOk(toastFlag: Int = 0): Boolean {//0:有错误信息提示，1:没有错误信息提示
        try {
            if (this.code == 0) {
                return true
            }
            if (toastFlag == 0) {
                ToastUtils.show(this.message)
            }
        } catch (e: Exception) {
            Logger.logError(e)
        }
        return false;
    }

    fun needLogin(): Boolean {
        // Code 20001 asks for login; isOk also returns false for it, so callers can check this
        // afterwards.
        if (this.code == 20001) {
            return true
        }
        return false;
    }
}
