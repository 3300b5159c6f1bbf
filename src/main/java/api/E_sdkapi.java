/*
 * Static entry points that forward each activity lifecycle event and each login, payment, account
 * and ad request to one E_sdkbase instance held in sdk. init must run first: it obtains that
 * instance from E_newSdk.getSdk() and hands it the activity and saved state. Until then sdk is
 * null, and every other method here throws NullPointerException. The methods add no logic of their
 * own apart from onKeyDown, which drops the instance's answer.
 */
package api;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

public class E_sdkapi {
    /**
     * sdk的Activity生命周期回调：
     */
    public static E_sdkbase sdk;

    /**
     * Calling init again replaces the instance, so any later events reach only the new one.
     */
    public static void init(Activity a, Bundle savedInstanceState) {
        sdk = E_newSdk.getSdk();
        sdk.init(a, savedInstanceState);
    }
    public static void onNewIntent(Intent intent) {
        sdk.onNewIntent(intent);
    }
    public static void onSaveInstanceState(Bundle outState) { sdk.onSaveInstanceState(outState);}
    public static void onConfigurationChanged(Configuration newConfig) {
        sdk.onConfigurationChanged(newConfig);
    }
    public static void onWindowFocusChanged(boolean isFocused) {
        sdk.onWindowFocusChanged(isFocused);
    }
    public static boolean onKeyDown(int keyCode, KeyEvent event) {
        // Always returns false whatever the instance answers, so the caller is never told the key
        // was consumed.
        sdk.onKeyDown(keyCode,event);
        return false;
    }
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        sdk.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        sdk.onActivityResult(requestCode, resultCode, data);
    }

    public static void onRestart() {
        sdk.onRestart();
    }
    public static void onStop() {sdk.onStop();}
    public static void onBackPressed() { sdk.onBackPressed();}
    public static void onDestroy() { sdk.onDestroy(); }
    public static void onPause() { sdk.onPause(); }
    public static void onResume() { sdk.onResume();}
    public static void onStart() { sdk.onStart(); }
    /**
     * E_sdkbase's own onAppQuit reports this to Unity as an OnAppQuit message with argument "1".
     */
    public static void OnAppQuit() { sdk.onAppQuit(); }

    //---------- sdk相关回调------------

    public static void wInitSdk(){
        // This is separate from init, which only hands over the activity and bundle; the SDK
        // itself is started only when this is called.
        sdk.init_sdk();
    }
    /*
     * 登录
     * */
    public static void wLogin(){
        sdk.wLogin();
    }
    /*
     * 登出
     * */
    public static void wLogout(){
        sdk.wLogout();
    }
    /*
     * 支付
     * */
    public static void wPay(String jstr){
        sdk.wPay(jstr);
    }
    /*
     * 退出游戏
     * */
    public static void wExit(){
        sdk.wExit();
    }
    //进入游戏
    public static void wEnterGame(String user_info){
        sdk.wEnterGame(user_info);
    }
    //注销账号
    public static void wDeleteAccount(){
        sdk.wDeleteAccount();
    }

    //弹出账号绑定
    public static void wBindPhone(String jstr){
        sdk.wBindPhone(jstr);
    }
    //创建游戏角色 是游戏里 调用 sdk 的接口
    public static void wCreateGameRole(String jstr){
        sdk.wCreateGameRole(jstr);
    }
    //获取用户信息
    public static void wGetUserInfo(){
        sdk.wGetUserInfo();
    }

    public static void wSubmitExtendData(String jstr){
        sdk.wSubmitExtendData(jstr);
    }
    /*
     * 选区界面完成后获取选区
     * */
    public static void wSelectGameServer(String jstr){
        sdk.wSelectGameServer(jstr);
    }
    /*上报查询协议是否有更新*/
    public static void wGetAgreement(){
        sdk.wGetAgreement();
    }


    public  static void show_adward() { //展示激励广告
        sdk.show_adward();
    }
}
