package app.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

import androidx.collection.ArrayMap;
import kotlin.jvm.internal.Intrinsics;

public final class PostedEvent implements LiveEvent {

    public final ArrayMap<String, Object> events = new ArrayMap<String, Object>();

    public final ArrayMap<String, Boolean> flags = new ArrayMap<String, Boolean>();

    public Object body = new Object();

    /** The names the posters write the flags under: all are flags itself, which isFlagged reads. */
    public final ArrayMap<String, Boolean> keys = flags;

    public final ArrayMap<String, Boolean> params = flags;

    public final ArrayMap<String, Boolean> data = flags;

    public final ArrayMap<String, Boolean> type = flags;

    /** Sets a flag; returns this event, for posting in one expression. */
    public final PostedEvent put(String key, boolean flag) {
        Intrinsics.checkNotNullParameter(key, "key");
        flags.put(key, flag);
        return this;
    }

    /** The payload's accessors, for Kotlin posters and readers (event.body). */
    public final Object getBody() {
        return body;
    }

    public final void setBody(Object value) {
        body = value;
    }

    public final boolean isFlagged(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // An absent key and an explicit null both read as false.
        final Boolean value = flags.getOrDefault(key, null);
        return (value != null ? value : false);
    }

    @Override
    public String toString() {
        // The labels differ from the field names: arr is events and event is flags.
        return "PostedEvent [arr=" + events + ", event=" + flags + ']';
    }
}
