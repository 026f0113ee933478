/*
 * Extension helpers for the goods pages, each delegating to a shared utility. PromotionRequestBody
 * builds its JSON once at construction and forwards every RequestBody call to that fixed body.
 */
package app.goods.list

import android.view.View
import android.widget.ImageView
import app.prefs.ViewUtils
import app.util.AppUtils
import app.web.BaseLoadingFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okio.BufferedSink
import org.json.JSONArray
import org.json.JSONObject

/*
 * The names the goods pages call that no class of theirs declares.
 */

/** Intent extra of the product that GoodsDetailActivity is opened with. */
const val Key_Data = "Key_Data"

/** Shows the loading state with its view moved down by [offset] px (up when negative). */
fun BaseLoadingFragment<*>.setStateViewOffset(offset: Int) = showLoadingState(offset)

/**
 * Delegates to AppUtils.loadImage, with a nullable url passed through as it is.
 */
fun ImageView.load(url: String?) = AppUtils.loadImage(this, url)

fun View.show() = ViewUtils.show(this)

/** The JSON body of the promotion request. */
class PromotionRequestBody(flag: String, maxCount: Int, minCount: Int, title: List<String>) : okhttp3.RequestBody() {
    // Built eagerly: flag "a", maxCount 10, minCount 1 and title ["x"] give
    // {"flag":"a","maxCount":10,"minCount":1,"title":["x"]}. The result is byte-backed, so
    // contentLength is known and writeTo can be called more than once.
    private val json = JSONObject().put("flag", flag).put("maxCount", maxCount).put("minCount", minCount)
        .put("title", JSONArray(title)).toString().toRequestBody("application/json; charset=utf-8".toMediaType())

    override fun contentType() = json.contentType()

    override fun contentLength() = json.contentLength()

    override fun writeTo(sink: BufferedSink) = json.writeTo(sink)
}
