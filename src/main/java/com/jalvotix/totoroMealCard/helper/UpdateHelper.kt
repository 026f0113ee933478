/*
 * Holds the decoded result of an update check, with a result object nesting the binary's size
 * beside build, version, changelog and URL fields.
 */
package com.jalvotix.totoroMealCard.helper

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

public class UpdateHelper {
    /**
     * fsize defaults to 0 when the key is absent.
     */
    @Keep
    @Serializable
    data class CustomUpdateBinary (
        var fsize: Long = 0
    )
    /**
     * Every field has a default, so kotlinx.serialization treats each key as optional when
     * decoding.
     */
    @Keep
    @Serializable
    data class CustomUpdateResult(
        var binary: CustomUpdateBinary = CustomUpdateBinary(),
        var build: String = "",
        var changelog:String? = "",
        var direct_install_url: String = "",
        var installUrl: String = "",
        var install_url:String = "",
        var name:String = "",
        var update_url:String = "",
        var updated_at:Int = 0,
        var version: String = "",
        var versionShort:String = ""
    )
}
