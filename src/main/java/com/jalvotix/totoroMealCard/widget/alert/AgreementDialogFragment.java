package com.jalvotix.totoroMealCard.widget.alert;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ScreenUtils;

import com.jalvotix.base.BaseViewBindingDialogFragment;

import java.util.Objects;

import app.event.Logger;
import app.ui.binding.WebViewBinding;
import app.ui.dialog.listener.AgreementAgreeClickListener;
import app.ui.dialog.listener.AgreementRefuseClickListener;
import app.ui.dialog.listener.BackKeyConsumeListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AgreementDialogFragment extends BaseViewBindingDialogFragment<WebViewBinding> {
    public static final int defaultValue = 0; // default 0
    public Function1<? super AgreementDialogFragment, Unit> agreeListener;
    public Function1<? super AgreementDialogFragment, Unit> refuseListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dialog width is 80% of ScreenUtils.getScreenWidth(), truncated; for example, 1080 gives 864.
        // It is assigned before super.onCreate runs.
        this.width = (int) ((double) ScreenUtils.getScreenWidth() * 0.8);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        // getDialog() is null when the fragment is not shown as a dialog, so the key listener is
        // only set when one exists.
        if (dialog != null) {
            dialog.setOnKeyListener(BackKeyConsumeListener.INSTANCE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // web view
        WebView webView = Objects.requireNonNull(this.binding).webView;
        webView.setWebViewClient((new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String target;
                // startsWith matches a prefix, so anything after these scheme strings still
                // selects the same page.
                if (url != null && url.startsWith("sfb://privacyPolicy")) {
                    target = "https://web.vendor.example/pages/app/privacy_policy.html";
                } else if (url != null && url.startsWith("sfb://userAgreement")) {
                    target = "https://web.vendor.example/pages/app/user_agreement.html";
                } else {
                    target = "";
                }
                if (target.length() > 0) {
                    // requireActivity() throws IllegalStateException if the fragment is detached
                    // when the link is tapped, and this call sits outside the try.
                    Activity activity = AgreementDialogFragment.this.requireActivity();

                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse(target));
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        Logger.logInfo(e);
                    }

                }
                // Returning true for every URL keeps the WebView from navigating by itself,
                // unmatched links included.
                return true;
            }
        }));
        // load user_agreement.html
        webView.loadUrl("file:///android_asset/user_agreement.html");

        // handle click
        WebViewBinding binding = Objects.requireNonNull(this.binding);
        binding.firstText.setOnClickListener(new AgreementRefuseClickListener(this));
        binding.secondText.setOnClickListener(new AgreementAgreeClickListener(this));
    }
}
