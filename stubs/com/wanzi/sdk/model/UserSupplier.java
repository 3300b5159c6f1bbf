// Stand-in for the wanzi SDK's user info (sign-in services are not rebuilt).
package com.wanzi.sdk.model;

public class UserSupplier {
    private final SDKUser user;

    public UserSupplier(SDKUser user) {
        this.user = user;
    }

    public String getUid() {
        return user.getUserID();
    }

    public String getUname() {
        return user.getUsername();
    }

    public int getFcm() {
        return user.getFcm();
    }

    public int getBindPhone() {
        return user.getBindPhone();
    }
}
