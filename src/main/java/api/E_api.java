/*
 * Static helpers for the Android side of a Unity game: they read this package's manifest
 * meta-data, read the device IMEI, and send strings to the Unity object named by E_sdkbase.sdkObj.
 * The meta-data readers go through mainActivity, which is captured when the class loads and
 * replaced by init. init should therefore run with the live activity before they are used.
 * get_imei reads UnityPlayer.currentActivity directly instead.
 */
package api;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.unity3d.player.UnityPlayer;

//提供各类方法
public class E_api {
    /**
     * Captured once at class load; if Unity has no current activity at that moment, this stays
     * null until init sets it.
     */
    public static Activity mainActivity=UnityPlayer.currentActivity;
    //当前额外api版本
    public static String get_eapi_version(){
        return "v1.0.0";
    }
    //获取IMEI号
    @SuppressLint("MissingPermission")
    public static String get_imei(){
        // Stays empty when the permission is denied or refused by the platform, the telephony
        // service is absent, or the device returns nothing.
        String IMEI="";
        // Below API 23 the phone-state permission is granted at install time, so no runtime check
        // is made; from API 23 the read goes ahead only when the permission is not denied.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M || UnityPlayer.currentActivity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_DENIED){
            TelephonyManager tm = (TelephonyManager) UnityPlayer.currentActivity.getSystemService(Context.TELEPHONY_SERVICE);
            if(tm!=null){
                // getImei exists from API 26; older systems fall back to getDeviceId. From API 29
                // the platform refuses both to ordinary apps, and IMEI stays empty.
                try{
                    if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.O){
                        IMEI=tm.getImei();
                    }else{
                        IMEI=tm.getDeviceId();
                    }
                }catch (SecurityException e){
                    e.printStackTrace();
                }
            }
        }
        return IMEI;
    }
    //unity发送消息
    public static void send_unity(String obj,String msg){
        // obj is the method invoked on the SDKManager object and msg its single string argument,
        // e.g. send_unity("OnInit","0") calls OnInit with "0".
        UnityPlayer.UnitySendMessage(E_sdkbase.sdkObj,obj,msg);
    }

    /**
     * 获取metedata xml配置文件  boolean
     */
    public static boolean get_xml_bool(final String key,final boolean def){
        Activity context=mainActivity;
        try{
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // An absent key, or a value of another type, yields def; e.g. get_xml_bool("x", true)
            // with no such entry returns true.
            return applicationInfo.metaData.getBoolean(key,def);
        }catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return def;
        }
    }

    public static int get_xml_int(final String key){
        Activity context=mainActivity;
        try{
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getInt gives 0 for an absent key, so a returned 0 cannot be told apart from a
            // missing entry or a failed lookup.
            return applicationInfo.metaData.getInt(key);
        }catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String get_xml_str(final String key){
        Activity context=mainActivity;
        try{
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return applicationInfo.metaData.getString(key);
        }catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }


    //初始化
    public static void init(Activity _this){
        // After this, the meta-data readers use the given activity rather than the one captured at
        // class load.
        mainActivity=_this;
        new E_UncatchException();
    }
}
