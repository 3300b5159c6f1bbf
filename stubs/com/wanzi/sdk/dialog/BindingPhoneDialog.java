// Stand-in for the wanzi SDK's phone-binding screen (sign-in services are not rebuilt).
package com.wanzi.sdk.dialog;

public class BindingPhoneDialog {
    public interface BindPhoneListener {
        void onFail();

        void onSuccess();
    }
}
