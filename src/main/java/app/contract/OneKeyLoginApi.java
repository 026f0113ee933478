/*
 * Only release needs implementing; onLoginSuccess is an alias that calls it and does nothing else.
 */
package app.contract;


/**
 * Declares the one-key login session's release, which callers run once a login is done.
 */
public interface OneKeyLoginApi {
    void release();

    /** The name the verify-code login calls release under. */
    default void onLoginSuccess() {
        release();
    }
}
