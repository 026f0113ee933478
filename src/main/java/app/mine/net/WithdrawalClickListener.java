/*
 * Handles a tap on the withdraw button. If the screen has no WeChat binding yet, it starts a
 * binding check in a dialog-scoped coroutine and does not withdraw. Otherwise it validates the
 * typed amount, converts it to cents, refuses amounts under 100 cents and submits the rest in a
 * second dialog-scoped coroutine.
 */
package app.mine.net;

import android.view.View;

import com.drake.net.utils.ScopeKt;
import kotlinx.coroutines.Dispatchers;
import com.blankj.utilcode.util.KeyboardUtils;
import app.util.AppUtils;
import com.hjq.toast.ToastUtils;

import com.jalvotix.totoroMealCard.ui.pages.mine.WithdrawalActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;

public final class WithdrawalClickListener implements View.OnClickListener {
    public final WithdrawalActivity activity;

    @Override
    public final void onClick(View it) {
        WithdrawalActivity withdrawalActivity = this.activity;
        // The binding check comes first, so an unbound user never reaches the amount parsing.
        if (!withdrawalActivity.weixinBound) {
            ScopeKt.scopeDialog(withdrawalActivity, withdrawalActivity.loadingDialog("查询中"), true, Dispatchers.getMain(), new WithdrawalBindWxCoroutine(withdrawalActivity, null));
            return;
        }
        String amountText = withdrawalActivity.getBinding().searchInput.getText().toString();
        if (AppUtils.isInvalidAmount(amountText)) {
            ToastUtils.show("请输入正确的金额");
            // Reopens the keyboard on the input so the user can correct the amount at once.
            KeyboardUtils.showSoftInput(withdrawalActivity.getBinding().searchInput);
            return;
        }
        // Round the amount to two decimals and convert it to cents.
        int amountInCents;
        try {
            // Never runs; keeps the ParseException handler legal in Java.
            if (false) {
                throw (ParseException) null;
            }
            String formatted = new DecimalFormat("0.00").format(new BigDecimal(amountText));
            // Example: input 3.456 formats to "3.46", and 3.46 times 100 rounds to 346 cents.
            amountInCents = Math.round(Float.parseFloat(formatted) * 100);
        } catch (ParseException e) {
            e.printStackTrace();
            amountInCents = 0;
        }
        // Any result below 100 cents, including the 0 fallback from the catch, is refused before a
        // request is made.
        if (amountInCents < 100) {
            ToastUtils.show("提现金额需大于1元");
        } else {
            WithdrawalSubmit submit = new WithdrawalSubmit(withdrawalActivity, amountInCents);
            // The submit runs on the main dispatcher while the loading dialog is shown.
            ScopeKt.scopeDialog(withdrawalActivity, withdrawalActivity.loadingDialog("提现中"), true, Dispatchers.getMain(), submit::invoke);
        }
    }

    public WithdrawalClickListener(WithdrawalActivity activity) {
        this.activity = activity;
    }
}
