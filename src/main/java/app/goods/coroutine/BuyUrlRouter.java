package app.goods.coroutine;

import androidx.fragment.app.FragmentActivity;
import com.blankj.utilcode.util.AppUtils;

import app.contract.MallNavigatorApi;
import app.service.registry.ServiceLocator;
import app.service.registry.ServiceRegistryImpl;

import com.jalvotix.mall.registry.MallServiceRegister;
import com.jalvotix.totoroMealCard.model.BuyUrl;
import com.jalvotix.totoroMealCard.ui.pages.tool.WebActivity;

import kotlin.jvm.internal.Intrinsics;

// Routes a buy link by supplier id; other suppliers open in the web page.
public final class BuyUrlRouter {
    public static final BuyUrlRouter INSTANCE = new BuyUrlRouter();

    /**
     * Supplier ids are compared as strings, so a null or unknown id falls through to the web page.
     */
    public static void openBuyUrl(FragmentActivity activity, String supplierId, BuyUrl buyUrl) {
        if (Intrinsics.areEqual("3", supplierId)) {
            ServiceRegistryImpl registry = ServiceLocator.defaultRegistry;
            MallNavigatorApi service = (MallNavigatorApi) registry.services.get(MallNavigatorApi.class);
            // If no service is registered under MallNavigatorApi, suppliers 3 and 4 open nothing. A
            // registered service must also be a MallNavigator, or the cast throws.
            if (service != null) {
                String h5Url = buyUrl.getH5Url();
                ((MallServiceRegister.MallNavigator) service).openSupplierThree(activity, h5Url);
            }
        } else if (Intrinsics.areEqual("4", supplierId)) {
            ServiceRegistryImpl registry = ServiceLocator.defaultRegistry;
            MallNavigatorApi service = (MallNavigatorApi) registry.services.get(MallNavigatorApi.class);
            if (service != null) {
                String h5Url = buyUrl.getH5Url();
                ((MallServiceRegister.MallNavigator) service).openSupplierFour(activity, h5Url);
            }
        } else if (Intrinsics.areEqual("1", supplierId)) {
            // Supplier 1 goes through the navigator only when isAppInstalled returns true for this
            // package name. Otherwise it uses the same web page fallback as other ids.
            if (AppUtils.isAppInstalled("com.xunmeng.pinduoduo")) {
                ServiceRegistryImpl registry = ServiceLocator.defaultRegistry;
                MallNavigatorApi service = (MallNavigatorApi) registry.services.get(MallNavigatorApi.class);
                if (service != null) {
                    String h5Url = buyUrl.getH5Url();
                    ((MallServiceRegister.MallNavigator) service).openSupplierOne(activity, h5Url);
                }
            } else {
                WebActivity.Launcher.openWithDefaults(WebActivity.launcher, activity, buyUrl.getH5Url(), null, false, 12);
            }
        } else {
            // Same call and arguments as the supplier 1 fallback, so change both together.
            WebActivity.Launcher.openWithDefaults(WebActivity.launcher, activity, buyUrl.getH5Url(), null, false, 12);
        }
    }
}
