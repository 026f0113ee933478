/*
 * Dialog callback for the withdrawal screen. When the user has to bind WeChat before withdrawing,
 * it tries to open the WeChat mini-program binding page and then closes the prompting dialog.
 */
package app.mine.net;

import app.wechat.WxHelper;
import com.jalvotix.totoroMealCard.ui.pages.mine.WithdrawalActivity;
import com.jalvotix.totoroMealCard.widget.alert.TDialogFragment;

import com.hjq.toast.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BindWeixinFromWithdrawLambda extends Lambda<Unit> implements Function1<TDialogFragment, Unit> {
    public final WithdrawalActivity activity;

    public BindWeixinFromWithdrawLambda(WithdrawalActivity withdrawalActivity) {
        super(1);
        this.activity = withdrawalActivity;
    }

    @Override
    public Unit invoke(TDialogFragment tDialogFragment) {
        bindWeixin(tDialogFragment);
        return Unit.INSTANCE;
    }

    /**
     * The launch goes through the activity's root activity; a false return from launchMiniProgram
     * is the only case that shows the toast.
     */
    public final void bindWeixin(TDialogFragment it) {
        // Opens the WeChat binding page; shows a toast when WeChat cannot be launched.
        if (!WxHelper.launchMiniProgram(this.activity.getRootActivity(), "gh_placeholder",
                "/pages/tool/webview?title=绑定微信&url=https://mp.weixin.qq.com/s/ARTICLE_ID")) {
            ToastUtils.show("请检查微信是否正常");
        }
        // Runs on both paths, so a failed launch still closes the dialog.
        it.dismissSafely();
    }
}
