// Stand-in for the wanzi SDK's result callback (sign-in and pay services are not rebuilt).
package com.wanzi;

import com.wanzi.sdk.model.ExtensionBean;
import com.wanzi.sdk.model.SDKUser;

public interface SDKCallBack {
    void onInitResult(int code);

    void onLoginResult(SDKUser user);

    void onExtension(ExtensionBean extensionBean);

    void onExitResult(boolean b);

    void onPayResult(int code);

    void onLogoutResult(int code);

    void onAuthentication(SDKUser user);
}
