// Stand-in for the wanzi SDK (sign-in, pay and its screens are not rebuilt): it logs each call with
// the tag "wanzi" and answers through the callbacks it was given, playing the person at its screens.
package com.wanzi.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.wanzi.PayParams;
import com.wanzi.SDKCallBack;
import com.wanzi.SDKExtraCallback;
import com.wanzi.UserExtraData;
import com.wanzi.sdk.dialog.BindingPhoneDialog;
import com.wanzi.sdk.model.SDKUser;
import com.wanzi.sdk.model.UserSupplier;

public class API {
    private static final API instance = new API();
    /** The person signed in at the SDK's login screen, or null when nobody is. */
    public SDKUser user;
    /** The SDK's pay answer: unpaid (11) unless a test's own call sets another. */
    public int payCode = 11;
    /** Kept for the SDK's own screens, which call its onBindPhone. */
    public SDKExtraCallback extraCallback;
    private SDKCallBack callback;

    public static API getInstance() {
        return instance;
    }

    private static void log(String call) {
        Log.i("wanzi", call);
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) { log("onCreate"); }
    public void setScreenOrientation(int orientation) { log("setScreenOrientation " + orientation); }
    public void onActivityResult(int requestCode, int resultCode, Intent data) { log("onActivityResult"); }
    public void onConfigurationChanged(Configuration newConfig) { log("onConfigurationChanged"); }
    public void onDestroy(Activity activity) { log("onDestroy"); }
    public void onNewIntent(Intent intent) { log("onNewIntent"); }
    public void onPause(Activity activity) { log("onPause"); }
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) { log("onRequestPermissionsResult"); }
    public void onRestart(Activity activity) { log("onRestart"); }
    public void onResume(Activity activity) { log("onResume"); }
    public void onSaveInstanceState(Bundle outState) { log("onSaveInstanceState"); }
    public void onStart(Activity activity) { log("onStart"); }
    public void onStop(Activity activity) { log("onStop"); }
    public void onWindowFocusChanged(boolean isFocused) { log("onWindowFocusChanged"); }

    public void initSDK(Activity activity, Bundle savedInstanceState, SDKCallBack callback) {
        this.callback = callback;
        callback.onInitResult(1);
    }

    public void setSDKExtraCallback(SDKExtraCallback extraCallback) {
        this.extraCallback = extraCallback;
    }

    public void login(Activity activity) {
        callback.onLoginResult(user);
    }

    public void logout(Activity activity) {
        user = null;
        callback.onLogoutResult(1);
    }

    public UserSupplier getUserInfo() {
        return user == null ? null : new UserSupplier(user);
    }

    public void pay(Activity activity, PayParams params) {
        log("pay " + params);
        callback.onPayResult(payCode);
    }

    public void exit(Activity activity) {
        callback.onExitResult(true);
    }

    public void bindPhone(Activity activity, BindingPhoneDialog.BindPhoneListener listener) {
        if (user == null) {
            listener.onFail();
        } else {
            listener.onSuccess();
        }
    }

    public void reportUserInfo(Activity activity, UserExtraData data) {
        log("reportUserInfo " + data);
    }
}
