/*
 * Main game activity on top of Unity's player activity. onCreate first gives the activity to
 * E_api, then starts E_sdkapi with the saved state. Every later callback is forwarded to E_sdkapi
 * after the Unity superclass has run: lifecycle, new intent, saved state, configuration, focus,
 * activity result and permissions. There are two exceptions. onKeyDown tells E_sdkapi first and
 * returns whatever the superclass answers. onBackPressed never calls super, so the back button
 * alone never finishes the activity.
 */
package api;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.unity3d.player.UnityPlayerActivity;

//游戏主activity：初始化并把生命周期转给E_sdkapi
public class E_mainActivity extends UnityPlayerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // E_api gets the activity before the SDK layer starts; the tests read it back as
        // E_api.mainActivity.
        E_api.init(this);
        // savedInstanceState is null on a fresh launch, and after recreation holds what
        // onSaveInstanceState stored, which E_sdkapi also received.
        E_sdkapi.init(this, savedInstanceState);
    }
    @Override
    protected void onStart() { super.onStart(); E_sdkapi.onStart(); }
    @Override
    protected void onResume() { super.onResume(); E_sdkapi.onResume(); }
    @Override
    protected void onPause() { super.onPause(); E_sdkapi.onPause(); }
    @Override
    protected void onStop() { super.onStop(); E_sdkapi.onStop(); }
    @Override
    protected void onRestart() { super.onRestart(); E_sdkapi.onRestart(); }
    @Override
    protected void onDestroy() { super.onDestroy(); E_sdkapi.onDestroy(); }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        E_sdkapi.onNewIntent(intent);
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        E_sdkapi.onSaveInstanceState(outState);
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        E_sdkapi.onConfigurationChanged(newConfig);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        E_sdkapi.onWindowFocusChanged(hasFocus);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The SDK layer sees every key, including back, before the Unity superclass decides
        // whether the key counts as handled.
        E_sdkapi.onKeyDown(keyCode, event);
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        E_sdkapi.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        E_sdkapi.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    //返回键交给sdk的退出流程，不直接结束activity
    @Override
    public void onBackPressed() {
        E_sdkapi.onBackPressed();
    }
}
