/*
 * Describes an uploaded file by domain, name and two paths, and can be parcelled or serialized.
 */
package com.jalvotix.totoroMealCard.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The empty-string defaults make every key optional when decoding.
 */
@Parcelize
@Serializable
data class UploadFile(
    var domain: String = "",
    var fileName: String = "",
    var filePath: String = "",
    var smFilePath: String = ""
) :
    Parcelable
