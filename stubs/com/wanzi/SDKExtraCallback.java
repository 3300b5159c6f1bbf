// Stand-in for the wanzi SDK's extra callback, called from the SDK's own screens.
package com.wanzi;

public class SDKExtraCallback {
    public void onBindPhone() {
    }
}
