/*
 * The identity check step of binding a withdrawal account, laid out as a two-input form. initView
 * sets the title, opens the keyboard on the real-name field and hands confirm clicks to
 * BindClickListener together with this activity. Its refresh and load hooks are empty.
 */
package com.jalvotix.totoroMealCard.ui.pages.mine;

import com.jalvotix.totoroMealCard.widget.CustomEditText;

import app.web.BaseLoadingActivity;
import app.ui.binding.TwoInputFormBinding;
import app.client.main.ui.pages.mine.BindClickListener;
import app.input.edit.util.KeyboardHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * 提现账户 - 绑定
 */
public final class WithdrawalBind1Activity extends BaseLoadingActivity<TwoInputFormBinding> {
    @Override
    public void refreshData() {
    }

    @Override
    public void loadData() {
    }

    public WithdrawalBind1Activity() {
        super(0, 1);
    }

    @Override
    public void initView() {
        setTitle("身份验证");
        TwoInputFormBinding binding = getBinding();
        CustomEditText customEditText = binding.etRealName;
        Intrinsics.checkNotNullExpressionValue(customEditText, "etRealName");
        Intrinsics.checkNotNullParameter(customEditText, "<this>");
        // Raises the keyboard on the real-name field as soon as the page is set up, so the user
        // can type at once.
        KeyboardHelper.showKeyboard(customEditText);
        binding.confirmButton.setOnClickListener(new BindClickListener(this));
    }
}
