// Stand-in for the wanzi SDK's ad callback (ad services are not rebuilt).
package com.wanzi.media;

public interface IWzAdwardCallback {
    void onShowSuccess();

    void onShowError(int code, String errorMessage);

    void onRreward(boolean isSuccess);
}
