// Stand-in for the wanzi SDK's signed-in user (sign-in services are not rebuilt).
package com.wanzi.sdk.model;

public class SDKUser {
    private final String userID;
    private final String token;
    private final String username;
    private final int fcm;
    private final int bindPhone;
    private final int gameRegFrom;

    public SDKUser(String userID, String token, String username, int fcm, int bindPhone, int gameRegFrom) {
        this.userID = userID;
        this.token = token;
        this.username = username;
        this.fcm = fcm;
        this.bindPhone = bindPhone;
        this.gameRegFrom = gameRegFrom;
    }

    public String getUserID() {
        return userID;
    }

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public int getFcm() {
        return fcm;
    }

    public int getBindPhone() {
        return bindPhone;
    }

    public int getGameRegFrom() {
        return gameRegFrom;
    }
}
