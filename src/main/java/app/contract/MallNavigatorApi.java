/*
 * Only the three url openers need implementing; every other method is a default that forwards to
 * one of them. Aliases therefore always agree with the implementation, and each one passes
 * activity and url through unchanged.
 */
package app.contract;

import android.app.Activity;

/**
 * Declares the partner-page openers that the registered navigator implements.
 */
public interface MallNavigatorApi {
    void openJdUrl(Activity activity, String url);

    void openPddUrl(Activity activity, String url);

    void openTaobaoUrl(Activity activity, String url);

    /** The names the buy-link router and the test page call: suppliers 1 PDD, 3 Taobao, 4 JD. */
    default void openSupplierOne(Activity activity, String url) {
        openPddUrl(activity, url);
    }

    default void openSupplierThree(Activity activity, String url) {
        openTaobaoUrl(activity, url);
    }

    default void openSupplierFour(Activity activity, String url) {
        openJdUrl(activity, url);
    }

    /**
     * Partner-named aliases, forwarding the same way as the supplier-numbered ones above.
     */
    default void openJd(Activity activity, String url) {
        openJdUrl(activity, url);
    }

    default void openPddGoods(Activity activity, String url) {
        openPddUrl(activity, url);
    }

    default void openTaobao(Activity activity, String url) {
        openTaobaoUrl(activity, url);
    }
}
