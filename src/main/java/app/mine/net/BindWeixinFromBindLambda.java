/*
 * Dialog callback for the withdrawal binding screen. It tries to open a WeChat mini-program page
 * that carries the binding article, then closes the dialog that triggered it.
 */
package app.mine.net;

import app.wechat.WxHelper;
import com.jalvotix.totoroMealCard.ui.pages.mine.WithdrawalBind1Activity;
import com.jalvotix.totoroMealCard.widget.alert.TDialogFragment;

import com.hjq.toast.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BindWeixinFromBindLambda extends Lambda<Unit> implements Function1<TDialogFragment, Unit> {
    public final WithdrawalBind1Activity activity;

    public BindWeixinFromBindLambda(WithdrawalBind1Activity withdrawalBind1Activity) {
        super(1);
        this.activity = withdrawalBind1Activity;
    }

    @Override
    public Unit invoke(TDialogFragment tDialogFragment) {
        bindWeixin(tDialogFragment);
        return Unit.INSTANCE;
    }

    /**
     * The screen's root activity is the launch context; the launch result only decides whether the
     * toast appears.
     */
    public final void bindWeixin(TDialogFragment it) {
        // Opens the WeChat binding page; shows a toast when WeChat cannot be launched.
        if (!WxHelper.launchMiniProgram(this.activity.getRootActivity(), "gh_placeholder",
                "/pages/tool/webview?title=绑定微信&url=https://mp.weixin.qq.com/s/ARTICLE_ID")) {
            ToastUtils.show("请检查微信是否正常");
        }
        // Dismissal sits outside the if, so the dialog closes whether or not the launch worked.
        it.dismissSafely();
    }
}
