/*
 * Converts OkHttp responses for the net library. It first tries the default converter. When that
 * throws ConvertException, it rewrites the JSON body and decodes it with kotlinx.serialization
 * against the KType tagged on the request. Each failing step replaces a pending ResponseException
 * with one carrying a negative code, and later checks overwrite earlier ones, so a non-2xx status
 * wins over a decode error. If the raw target type is BaseResult, the failure is returned as a
 * BaseResult holding that code and message instead of being thrown.
 */
package app.net.convert;

import com.drake.net.exception.ConvertException;
import com.drake.net.exception.ResponseException;
import com.jalvotix.totoroMealCard.model.BaseResult;

import app.event.Logger;
import app.privacy.store.JsonHolder;

import com.drake.net.convert.NetConverter;
import com.drake.net.tag.NetTag;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KType;
import kotlin.text.StringsKt;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ResponseConverter implements NetConverter {
    public static final ConverterDefaults Companion = new ConverterDefaults(null);
    /**
     * Resolved once, on first use, to BaseResult.class; it is compared with the raw type of each
     * requested type.
     */
    public static final Lazy<Type> typeLazy = LazyKt.lazy(BaseResultTypeProvider.INSTANCE);

    /** Every argument left at its default ("0", "code", "message"). */
    public ResponseConverter() {
        this(null, null, null, 7);
    }

    /**
     * Mask bits 1, 2 and 4 supply the defaults for success, code and message; with mask 7, as the
     * no-argument constructor passes, all three null checks pass.
     */
    public ResponseConverter(String success, String code, String message, int mask) {
        String effectiveCode = (mask & 2) != 0 ? "code" : null;
        String effectiveMessage = (mask & 4) != 0 ? "message" : null;
        Intrinsics.checkNotNullParameter((mask & 1) != 0 ? "0" : null, "success");
        Intrinsics.checkNotNullParameter(effectiveCode, "code");
        Intrinsics.checkNotNullParameter(effectiveMessage, "message");
    }

    @Override // com.drake.net.convert.NetConverter
    public <R> R onConvert(Type type, Response response) {
        try {
            Intrinsics.checkNotNullParameter(type, "succeed");
            Intrinsics.checkNotNullParameter(response, "response");
            try {
                // the default converter's exceptions are undeclared in Java
                if (false) {
                    throw (ConvertException) null;
                }
                // Most responses end here; only a ConvertException falls through to the manual
                // path below.
                return (R) NetConverter.DEFAULT.onConvert(type, response);
            } catch (ConvertException ignored) {
                int code = response.code();
                ResponseException failure = new ResponseException(response, "未知错误", null, Integer.valueOf(-1000), 4, null);
                boolean isBaseResult;
                try {
                    // A type that is not parameterized throws ClassCastException here, which is
                    // logged and treated as not BaseResult, so the failure is later thrown.
                    Type rawType = ((ParameterizedType) type).getRawType();
                    isBaseResult = Intrinsics.areEqual(typeLazy.getValue(), rawType);
                } catch (Exception typeError) {
                    Logger.logError(typeError);
                    isBaseResult = false;
                }
                ResponseBody body = response.body();
                Object decoded = null;
                String bodyString = body == null ? null : body.string();
                // With no body, parsing is skipped and the -1001 failure stands unless the status
                // check replaces it.
                if (bodyString == null) {
                    failure = new ResponseException(response, "BodyString is Empty", null, Integer.valueOf(-1001), 4, null);
                }
                Request request = response.request();
                Intrinsics.checkNotNullParameter(request, "<this>");
                // The RequestKType tag is checked first; its value is the KType to decode into.
                NetTag.RequestKType typeTag = request.tag(NetTag.RequestKType.class);
                KType kType = typeTag != null ? typeTag.getValue() : null;
                // The inlined Post calls (PostCoroutine and its twins) tag the type under KType itself.
                if (kType == null) {
                    kType = request.tag(KType.class);
                }
                if (kType == null) {
                    failure = new ResponseException(response, "Request does not contain KType", null, Integer.valueOf(-1002), 4, null);
                }
                if (kType != null && bodyString != null) {
                    Exception error;
                    // Labelled block, so a failure while logging the rewrite error can jump past
                    // decoding and be reported the same way as a decode error.
                    parse: {
                        try {
                            // "data" may hold JSON as a string; unwrap it, drop it when empty
                            JSONObject jsonObject = new JSONObject(bodyString);
                            if (jsonObject.has("data")) {
                                String data = jsonObject.getString("data");
                                Intrinsics.checkNotNullExpressionValue(data, "data");
                                // For example {"code":0,"data":"{\"id\":1}"} becomes
                                // {"code":0,"data":{"id":1}}, while "data":"" is removed entirely.
                                if (data.length() > 0) {
                                    if (StringsKt.startsWith(data, "{", false)) {
                                        jsonObject.put("data", new JSONObject(data));
                                    } else if (StringsKt.startsWith(data, "[", false)) {
                                        jsonObject.put("data", new JSONArray(data));
                                    }
                                } else {
                                    jsonObject.remove("data");
                                }
                            }
                            bodyString = jsonObject.toString();
                            Logger.logInfo("解析后：" + bodyString);
                        } catch (Exception rewriteError) {
                            // A body that is not a JSON object is only logged, and decoding then
                            // runs on the unchanged text.
                            try {
                                Logger.logError(rewriteError);
                            } catch (Exception logFailure) {
                                error = logFailure;
                                break parse;
                            }
                        }
                        try {
                            if (bodyString != null) {
                                // Decodes with the app's shared Json instance, using a serializer
                                // built from the default serializers module for kType.
                                decoded = JsonHolder.json.decodeFromString(SerializersKt.serializer(Json.Default.getSerializersModule(), kType), bodyString);
                            }
                            return (R) decoded;
                        } catch (Exception decodeError) {
                            error = decodeError;
                        }
                    }
                    Logger.logError(error);
                    failure = new ResponseException(response, error.getMessage(), error, Integer.valueOf(-1003));
                }
                // 4xx gives -1004, 5xx and above gives -1005, and any other non-2xx code such as
                // 1xx or 3xx gives -1006. For example, a 404 with an unparseable body ends as
                // -1004, not -1003.
                if (!(200 <= code && code < 300)) {
                    if (400 <= code && code < 500) {
                        failure = new ResponseException(response, "Request is Error:" + code, null, Integer.valueOf(-1004), 4, null);
                    } else if (code >= 500) {
                        failure = new ResponseException(response, "Request is Error:" + code, null, Integer.valueOf(-1005), 4, null);
                    } else {
                        failure = new ResponseException(response, "Request is Error:" + code, null, Integer.valueOf(-1006), 4, null);
                    }
                }
                if (!isBaseResult) {
                    throw failure;
                }
                // The tag is the Integer passed when the failure was built, so it parses back to
                // the negative code, e.g. -1002 when the request carried no KType.
                int parseInt = Integer.parseInt(String.valueOf(failure.getTag()));
                String message = failure.getMessage();
                String safeMessage = message == null ? "" : message;
                // data stays null, so callers asking for a BaseResult see the error as a code and
                // message rather than as an exception.
                return (R) new BaseResult<>(parseInt, safeMessage, null);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
