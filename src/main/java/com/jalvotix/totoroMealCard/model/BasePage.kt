/*
 * Serializable envelope for paged responses: code 0 means success, and any other code makes isOk
 * return false, by default toasting the server message.
 */
package com.jalvotix.totoroMealCard.model

import app.event.Logger
import com.hjq.toast.ToastUtils
import kotlinx.serialization.Serializable

@Serializable
data class BasePage<T>(
    var code: Int = 0,
    var message: String = "",
    var data: PageData<T> = PageData(),
) {
    // 可根据code自己进行判断

    /**
     *
     * 0:有错误信息提示，1:没有错误信息提示
     */
    fun isOk(toastFlag: Int = 0): Boolean {
        try {
            if (this.code == 0) {
                return true
            }
            if (toastFlag == 0) {
                ToastUtils.show(this.message)
            }
        } catch (e: Exception) {
            // If showing the toast throws, the error is only logged and the call still reports
            // failure.
            Logger.logError(e)
        }
        return false;
    }
}
