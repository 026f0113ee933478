package app.mine.net;

import android.view.View;

import androidx.transition.ViewGroupUtilsApi14;

import app.ui.binding.SmartRefreshFormBinding;
import com.jalvotix.totoroMealCard.ui.pages.mine.WithdrawalActivity;

import e.c.a.a.f_2;
import e.h.a.b.q.g_2;
import e.j.a.p;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;

public final class WithdrawalClickListener implements View.OnClickListener {
    public final WithdrawalActivity activity;

    @Override
    public final void onClick(View it) {
        WithdrawalActivity withdrawalActivity = this.activity;
        int i = WithdrawalActivity.INITIAL_STATE;
        // Without a bound WeChat account, the tap starts the bind coroutine instead of a
        // withdrawal.
        if (!withdrawalActivity.weixinBound) {
            ViewGroupUtilsApi14.i0(withdrawalActivity, withdrawalActivity.titleBarWithTitle("查询中"), false, null, new WithdrawalBindWxCoroutine(withdrawalActivity, null), 6);
            return;
        }
        String amountText = ((SmartRefreshFormBinding) withdrawalActivity.getBinding2()).searchInput.getText().toString();
        // Input rejected by this check stops here, and no request is started.
        if (g_2.w1(amountText)) {
            p.a("请输入正确的金额");
            f_2.b(((SmartRefreshFormBinding) withdrawalActivity.getBinding2()).searchInput);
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
            // Example: "5" formats as "5.00" and becomes 500 cents.
            amountInCents = (int) (Float.parseFloat(formatted) * 100);
        } catch (ParseException e) {
            e.printStackTrace();
            amountInCents = 0;
        }
        // Amounts under 100 cents are refused, so "1" (100) passes and "0.5" (50) does not.
        if (amountInCents < 100) {
            p.a("提现金额需大于1元");
        } else {
            // The cent value is passed on, not the typed text.
            ViewGroupUtilsApi14.i0(withdrawalActivity, withdrawalActivity.titleBarWithTitle("提现中"), false, null, new WithdrawalSubmit(withdrawalActivity, amountInCents, null), 6);
        }
    }

    public WithdrawalClickListener(WithdrawalActivity activity) {
        this.activity = activity;
    }
}
