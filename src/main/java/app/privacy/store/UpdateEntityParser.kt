/*
 * Turns the update JSON into an UpdateEntity for the update library. Both parseJson overloads
 * delegate to toUpdateEntity, and the callback overload hands its result straight over.
 * isAsyncParser reports false.
 */
package app.privacy.store

import app.event.Logger
import com.blankj.utilcode.util.AppUtils
import com.jalvotix.totoroMealCard.helper.UpdateHelper.CustomUpdateResult
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.listener.IUpdateParseCallback
import com.xuexiang.xupdate.proxy.IUpdateParser
import kotlinx.serialization.decodeFromString

/**
 * 更新信息解析
 */
class UpdateEntityParser : IUpdateParser {
    override fun parseJson(json: String?): UpdateEntity? {
        return toUpdateEntity(json)
    }

    override fun parseJson(json: String?, callback: IUpdateParseCallback) {
        callback.onParseResult(toUpdateEntity(json))
    }

    /**
     * Returns null for null or empty input, and for JSON that fails to decode, which is logged.
     * Otherwise the entity is ignorable and flags an update only when version exceeds the
     * installed version code, e.g. 12 against 11 gives true.
     */
    fun toUpdateEntity(json: String?): UpdateEntity? {
        if (json.isNullOrEmpty()) return null
        val result: CustomUpdateResult? = try {
            JsonUtils.json.decodeFromString<CustomUpdateResult>(json)
        } catch (e: Exception) {
            Logger.e(e)
            null
        }
        if (result == null) return null
        // A missing or non-numeric version becomes 0, e.g. "12a" gives 0. An update is then
        // reported only if AppUtils.getAppVersionCode() is negative.
        val version = result.version?.toIntOrNull() ?: 0
        return UpdateEntity()
            .setHasUpdate(version > AppUtils.getAppVersionCode())
            .setIsIgnorable(true)
            .setVersionCode(version)
            .setVersionName(result.versionShort)
            .setUpdateContent(result.changelog)
            .setDownloadUrl(result.install_url)
    }

    override fun isAsyncParser(): Boolean {
        return false
    }

}
