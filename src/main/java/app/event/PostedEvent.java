package app.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

import androidx.collection.ArrayMap;
import kotlin.jvm.internal.Intrinsics;

public final class PostedEvent implements LiveEvent {

    public final ArrayMap<String, Object> events = new ArrayMap<String, Object>();

    public final ArrayMap<String, Boolean> flags = new ArrayMap<String, Boolean>();

    public Object lock = new Object();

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
