/*
 * Callbacks a page exposes to start and to show its loading state.
 */
package app.callback;


public interface LoadingStateHost {

    void onStart();

    /**
     * The value is a boxed Integer, so callers can pass null.
     */
    void showLoadingState(Integer value);
}
