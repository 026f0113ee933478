/*
 * Puts one OneLoginSession into the service registry under OneKeyLoginApi, where LoginActivity
 * looks it up and fills in its helper, activity and callback for each login attempt. The session
 * is a plain holder with public fields, and release detaches the listener and closes the carrier
 * page.
 */
package com.jalvotix.auth.registry;

import android.app.Activity;

import androidx.annotation.Keep;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;

import app.service.api.ServiceHandle;
import app.service.api.ServiceRegistry;
import app.contract.OneKeyLoginApi;
import app.service.registry.ServiceRegistryImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@Keep
public final class OneLoginServiceRegister implements ServiceRegistry {

    @Override
    public void registerService(ServiceHandle serviceHandle) {
        // A fresh session per registration. Its fields stay null until startOneKeyAuth sets them.
        OneLoginSession session = new OneLoginSession();
        // Throws ClassCastException if the handle is any other ServiceHandle implementation.
        ServiceRegistryImpl registry = (ServiceRegistryImpl) serviceHandle;
        // Keyed by OneKeyLoginApi.class, so a later registration under the same key replaces this
        // session.
        registry.services.put(OneKeyLoginApi.class, session);
        System.out.println("初始化一键登录");
    }

    public static final class OneLoginSession implements OneKeyLoginApi {
        /**
         * Stays null until a one-key attempt starts; the click listeners and release check it
         * before use.
         */
        public PhoneNumberAuthHelper mPhoneNumberAuthHelper;
        public Activity mActivity;
        /**
         * Called with (code, token). An empty token sends the caller to the SMS-code flow.
         */
        public Function2<? super String, ? super String, Unit> tokenCallback;
        public TokenResultListener mTokenResultListener;

        /**
         * Detaches the listener before quitting the login page. Both steps are skipped when no
         * helper has been set.
         */
        @Override
        public void release() {
            if (this.mPhoneNumberAuthHelper != null) {
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
            if (mPhoneNumberAuthHelper != null) {
                mPhoneNumberAuthHelper.quitLoginPage();
            }
        }
    }
}
