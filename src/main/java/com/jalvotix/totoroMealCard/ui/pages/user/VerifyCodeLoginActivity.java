/*
 * Shows the verification-code login page. initView sets up the countdown label the same way as the
 * phone-binding page. It passes the send-code, login and agreement-checkbox events to listener
 * objects that receive the activity. It then builds the agreement line with SpanUtils: grey text
 * before and after two clickable document titles, whose spans are given the TextView.
 */
package com.jalvotix.totoroMealCard.ui.pages.user;

import android.graphics.Color;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.jalvotix.totoroMealCard.widget.CountDownTextView;

import app.base.BaseBindingActivity;
import app.databinding.ActivityVerifyCodeLoginBinding;
import app.network.coroutines.UserAgreementSpan;
import app.network.coroutines.PrivacyPolicySpan;
import app.user.coroutine.LoginSendCodeListener;
import app.user.coroutine.LoginSubmitListener;
import app.user.coroutine.LoginAgreementCheckListener;

/**
 * 验证码登录界面
 **/
public final class VerifyCodeLoginActivity extends BaseBindingActivity<ActivityVerifyCodeLoginBinding> {
    public static final int loginType = 0;

    public VerifyCodeLoginActivity() {
        super(0, 1);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initObserve() {
    }

    @Override
    public void initView() {
        setTitle("验证码登录");
        CountDownTextView countDownTextView = getBinding().tvCountDown;
        countDownTextView.normalText = "获取验证码";
        countDownTextView.setText("获取验证码");
        countDownTextView.setCountDownText("", "");
        countDownTextView.canClick = true;
        countDownTextView.keepCountDown = true;
        countDownTextView.showFormatTime = true;
        getBinding().tvCountDown.setOnClickListener(new LoginSendCodeListener(this));
        getBinding().btnLogin.setOnClickListener(new LoginSubmitListener(this));
        // Checkbox changes go to their own listener, separate from the login tap, and that
        // listener also receives this activity.
        getBinding().cbAgreement.setOnCheckedChangeListener(new LoginAgreementCheckListener(this));
        TextView textView = getBinding().tvAgreement;
        // A transparent highlight: tapping one of the agreement links leaves no coloured highlight
        // behind.
        textView.setHighlightColor(Color.TRANSPARENT);
        // Builds the agreement text: plain parts in grey, the two documents as clickable spans
        SpanUtils spanUtils = SpanUtils.with(textView);
        spanUtils.append("已阅读并同意");
        // In SpanUtils each setter styles the segment appended just before it, so this grey
        // applies only to the lead-in text, and the next append starts unstyled.
        spanUtils.setForegroundColor(Color.parseColor("#FFA4A4A4"));
        spanUtils.append("《龙猫饭卡用户协议》");
        // The click span covers only the title appended just before it; neither title gets a
        // foreground colour here.
        spanUtils.setClickSpan(new UserAgreementSpan(textView));
        spanUtils.append("《隐私政策》");
        spanUtils.setClickSpan(new PrivacyPolicySpan(textView));
        spanUtils.append("未注册时将自动注册账号");
        spanUtils.setForegroundColor(Color.parseColor("#FFA4A4A4"));
        // create ends the chain and puts the built text on the TextView given to with; without it
        // the shown text does not change.
        spanUtils.create();
    }
}
