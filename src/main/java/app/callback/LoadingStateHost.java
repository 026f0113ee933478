package app.callback;


public interface ValueListener {

    void onStart();

    /**
     * The value is a boxed Integer, so callers can pass null.
     */
    void onProgress(Integer value);
}
