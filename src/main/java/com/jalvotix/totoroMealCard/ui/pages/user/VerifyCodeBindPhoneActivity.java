/*
 * Shows the phone-binding page, where a user asks for a verification code and submits it to bind a
 * phone. Companion.start stores scene and wxCode under the keys "scene" and "wxCode" and then
 * launches the activity. The activity's scene and wxCode fields are PreferenceField instances
 * built with those same keys and empty defaults. initView sets up the countdown label and passes
 * the send-code and submit taps to listener objects that receive the activity.
 */
package com.jalvotix.totoroMealCard.ui.pages.user;

import android.content.Context;
import android.content.Intent;

import com.jalvotix.totoroMealCard.widget.CountDownTextView;

import app.base.BaseBindingActivity;
import app.databinding.ActivityVerifyCodeBindPhoneBinding;
import app.user.coroutine.BindPhoneSendCodeListener;
import app.user.coroutine.BindPhoneSubmitListener;

import common.PreferenceField;

/**
 * 验证码绑定手机号界面
 **/
public final class VerifyCodeBindPhoneActivity extends BaseBindingActivity<ActivityVerifyCodeBindPhoneBinding> {
    public static final Companion companion = new Companion();
    /**
     * Uses the same key and empty default that Companion.start writes under, so both sides refer
     * to the same stored entry.
     */
    public final PreferenceField<String> scene = new PreferenceField<>("scene", "");
    public final PreferenceField<String> wxCode = new PreferenceField<>("wxCode", "");

    public VerifyCodeBindPhoneActivity() {
        super(0, 1);
    }

    public static final class Companion {
        private Companion() {
        }

        /** Opens the page for scene ("login": the WeChat login of wxCode still needs a phone). */
        public void start(Context context, String scene, String wxCode) {
            // Both values are written before startActivity, so they are stored under their keys
            // before the new page is created.
            new PreferenceField<>("scene", "").setValue(scene);
            new PreferenceField<>("wxCode", "").setValue(wxCode);
            context.startActivity(new Intent(context, VerifyCodeBindPhoneActivity.class));
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initObserve() {
    }

    @Override
    public void initView() {
        setTitle("绑定手机号");
        CountDownTextView countDownTextView = getBinding().tvCountDown;
        countDownTextView.normalText = "获取验证码";
        countDownTextView.setText("获取验证码");
        countDownTextView.setCountDownText("", "");
        countDownTextView.canClick = true;
        countDownTextView.keepCountDown = true;
        countDownTextView.showFormatTime = true;
        // Both listeners receive the activity itself, so sending the code and submitting the form
        // are handled outside this class.
        getBinding().tvCountDown.setOnClickListener(new BindPhoneSendCodeListener(this));
        getBinding().btnSubmit.setOnClickListener(new BindPhoneSubmitListener(this));
    }
}
