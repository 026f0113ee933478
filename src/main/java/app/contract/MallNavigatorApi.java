package app.contract;

import android.app.Activity;

/**
 * Declares the partner-page openers that the registered navigator implements.
 */
public interface MallNavigatorApi {
    void openJdUrl(Activity activity, String str);

    void openPddUrl(Activity activity, String str);

    void openTaobaoUrl(Activity activity, String str);

    /** The names the buy-link router and the test page call: suppliers 1 PDD, 3 Taobao, 4 JD. */
    default void openSupplierOne(Activity activity, String str) {
        openPddUrl(activity, str);
    }

    default void openSupplierThree(Activity activity, String str) {
        openTaobaoUrl(activity, str);
    }

    default void openSupplierFour(Activity activity, String str) {
        openJdUrl(activity, str);
    }

    default void openJd(Activity activity, String str) {
        openJdUrl(activity, str);
    }

    default void openPddGoods(Activity activity, String str) {
        openPddUrl(activity, str);
    }

    default void openTaobao(Activity activity, String str) {
        openTaobaoUrl(activity, str);
    }
}
