/*
 * Base class for a platform SDK binding: every lifecycle hook and game request is a no-op that
 * subclasses override, so a binding implements only what its SDK needs. init stores the game
 * activity and saved state in fields that later subclass calls read, so it must run before them.
 * sdkObj names the Unity object that receives every callback message.
 */
package api;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.unity3d.player.UnityPlayer;

//sdk对接接口
public class E_sdkbase {
    //每个sdk都会游戏主activity
    public Activity unityPlayerActivity;
    //activity状态保存
    public Bundle savedInstanceState;
    //Unity中接收消息的SDKManager对象名

    public static String sdkObj="SDKManager";
    /**
     * Overrides that call super.init have these fields filled before they touch the activity.
     */
    public void init(Activity a, Bundle savedInstanceState){
        unityPlayerActivity=a;
        this.savedInstanceState=savedInstanceState;
    }
    public void onNewIntent(Intent intent) {
    }
    public void onConfigurationChanged(Configuration newConfig) {

    }
    public void onWindowFocusChanged(boolean isFocused) {

    }
    public void onSaveInstanceState(Bundle outState) {

    }
    /**
     * false reports the key as not consumed.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void onRestart() {

    }

    public void onStop() {

    }
    public void onBackPressed() {

    }

    public void onDestroy() {

    }

    public void onPause() {

    }

    public void onResume() {

    }

    public void onStart() {

    }
    /**
     * Unlike the other hooks this one is not empty, so a subclass that leaves it alone still tells
     * Unity about the quit.
     */
    public void onAppQuit(){
        // 通知Unity退出
        UnityPlayer.UnitySendMessage(sdkObj,"OnAppQuit","1");
    }

    //---------- sdk相关回调------------

    public void init_sdk(){

    }
    public void wLogin(){

    }
    public void wLogout(){

    }
    public void wPay(String orderInfo){

    }
    public void wExit(){

    }
    public void wEnterGame(String info){

    }
    //注销账号
    public void wDeleteAccount() {

    }

    public void wBindPhone(String jstr) {
    }
    public void wCreateGameRole(String jstr) {
    }
    /**
     * With no override, the account always counts as unbound.
     */
    public boolean checkAccountBind(){
        return false;
    }
    public void showBindDialog() {
    }
    public void wGetUserInfo(){}
    public void wSubmitExtendData(String jstr) {
    }
    public void wSelectGameServer(String info){

    }
    //上报查询协议是否有更新
    public void wGetAgreement(){}

    public void show_adward() {

    }

}
