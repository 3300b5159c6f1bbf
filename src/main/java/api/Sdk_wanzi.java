/*
 * Binds the game to the wanzi SDK: each hook relays to the API singleton with the stored activity,
 * and SDK results flow back to Unity as UnitySendMessage calls on sdkObj, as plain text or JSON.
 * The order is init, which must pass the activity's creation bundle to API.onCreate, then
 * init_sdk, which registers the callbacks that later login, logout, pay and exit results arrive
 * through. Requests from Unity come as JSON strings that wPay and wSubmitExtendData parse into the
 * SDK's parameter objects. wGetUserInfo replies within the call, and ad results come through a
 * callback passed with each show_adward call.
 */
package api;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayer;
import com.wanzi.PayParams;
import com.wanzi.SDKCallBack;
import com.wanzi.SDKExtraCallback;
import com.wanzi.UserExtraData;
import com.wanzi.gson.JsonObject;
import com.wanzi.gson.JsonParser;
import com.wanzi.media.IWzAdwardCallback;
import com.wanzi.media.WzAdwords;
import com.wanzi.sdk.API;
import com.wanzi.sdk.dialog.BindingPhoneDialog;
import com.wanzi.sdk.model.ExtensionBean;
import com.wanzi.sdk.model.SDKUser;
import com.wanzi.sdk.model.UserSupplier;

public class Sdk_wanzi extends E_sdkbase {
    @Override
    public void init(Activity a, Bundle savedInstanceState) {
        super.init( a,savedInstanceState);

        // 半透明导航栏
        Window window = unityPlayerActivity.getWindow();
        // getWindow can return null for an activity without a window, hence the check before
        // adding the translucent navigation flag.
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        // API.onCreate receives the same bundle the activity was created with; the landscape
        // orientation constant is passed to the SDK after that.
        API.getInstance().onCreate(unityPlayerActivity, savedInstanceState);
        API.getInstance().setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /*
     * 初始化
     * */
    @Override
    public void init_sdk(){
        super.init_sdk();
        // One callback object covers init, login, exit, pay, logout and real-name results; Unity
        // learns these results only through the messages sent below, never through return values.
        API.getInstance().initSDK(unityPlayerActivity, savedInstanceState, new SDKCallBack() {

            @Override
            public void onInitResult(int code) {
                // The raw init code goes to Unity unchanged, and the ad module is initialized
                // after it whatever that code was.
                UnityPlayer.UnitySendMessage(sdkObj,"OnInit",""+code);
                WzAdwords.initialize(unityPlayerActivity.getApplication());
            }

            @Override
            public void onLoginResult(SDKUser user) {
                // Builds {userId, token, userName, realName, bindPhone, firstLoginMtype}; if a
                // getter throws, for example on a null user, the exception is printed and Unity
                // receives no OnLoginSucc.
                JsonObject rs = new JsonObject();
                try{
                    String userId = user.getUserID();
                    String token = user.getToken();
                    String userName = user.getUsername();
                    int realName = user.getFcm();
                    int bindingPhone=user.getBindPhone();
                    int firstLoginMtype = user.getGameRegFrom();
                    rs.addProperty("userId", userId);
                    rs.addProperty("token", token);
                    rs.addProperty("userName", userName);
                    rs.addProperty("realName", realName); //实名认证状态
                    rs.addProperty("bindPhone", bindingPhone); //手机绑定状态
                    rs.addProperty("firstLoginMtype", firstLoginMtype);
                    UnityPlayer.UnitySendMessage(sdkObj,"OnLoginSucc",rs.toString());
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onExtension(ExtensionBean extensionBean) {
            }

            @Override
            public void onExitResult(boolean b) {
                // true becomes "1" and false "0".
                UnityPlayer.UnitySendMessage(sdkObj,"OnExitCb",""+(b?1:0));
            }

            @Override
            public void onPayResult(int code) {//1:支付成功，2：支付失败，3：支付取消。
                // SDK codes 10, 11 and 33 map to Unity's 1 success, 2 failure and 3 cancel, and
                // any other code stays 0; e.g. 11 sends "2" and 12 sends "0".
                int rcode = 0;
                switch (code) {
                    case 10:
                        rcode = 1;
                        break;
                    case 11:
                        rcode = 2;
                        break;
                    case 33:
                        rcode = 3;
                        break;
                }
                UnityPlayer.UnitySendMessage(sdkObj,"OnPayCb",""+rcode);

            }

            @Override
            public void onLogoutResult(int code) {
                //登出结果
                UnityPlayer.UnitySendMessage(sdkObj,"OnLogout",""+code);
            }

            @Override
            public void onAuthentication(SDKUser user) {
                //实名认证结果
            }
        });


        // A bind reported through this extra callback reaches Unity as the same OnBindPhoneCb "1"
        // that wBindPhone's listener sends on success, so Unity sees one message for both paths.
        API.getInstance().setSDKExtraCallback(new SDKExtraCallback(){
            @Override
            public void onBindPhone() {
                super.onBindPhone();
                //绑定手机回调
                Log.e("unity","onBindPhonePhone");
                UnityPlayer.UnitySendMessage(sdkObj,"OnBindPhoneCb","1");
            }


        });
    }
    /*
     * 退出游戏
     * */
    @Override
    public void onBackPressed(){
        // Both this and the back key in onKeyDown call the SDK's exit with the stored activity.
        API.getInstance().exit(unityPlayerActivity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode,resultCode,data);
        // Each lifecycle override calls the base no-op first and then forwards to the SDK; calls
        // that take the activity pass unityPlayerActivity, which init must already have set.
        API.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        API.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        API.getInstance().onDestroy(unityPlayerActivity);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: // 返回键
                // 调用API退出方法
                API.getInstance().exit(unityPlayerActivity);
                break;

            default:
                break;
        }

        // false even after exit was called, so the key is reported as not consumed.
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        API.getInstance().onNewIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        API.getInstance().onPause(unityPlayerActivity);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        API.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        API.getInstance().onRestart(unityPlayerActivity);
    }

    @Override
    public void onResume() {
        super.onResume();
        API.getInstance().onResume(unityPlayerActivity);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        API.getInstance().onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        API.getInstance().onStart(unityPlayerActivity);
    }

    @Override
    public void onStop() {
        super.onStop();
        API.getInstance().onStop(unityPlayerActivity);
    }

    @Override
    public void onWindowFocusChanged(boolean isFocused) {
        super.onWindowFocusChanged(isFocused);
        API.getInstance().onWindowFocusChanged(isFocused);
    }

    @Override
    public void wLogout(){
        super.wLogout();
        API.getInstance().logout(unityPlayerActivity);
    }
    /*
     * 登录
     * */
    @Override
    public void wLogin(){
        super.wLogin();
        API.getInstance().login(unityPlayerActivity);
    }
    @Override
    public void wPay(String paymsg){
        PayParams payInfo = new PayParams();
        // Every key read below must be present, and nothing here catches parse or lookup errors. A
        // malformed message or a missing key therefore throws to the caller, and pay is not
        // reached.
        JsonObject o = (JsonObject)(new JsonParser().parse(paymsg));
        int money = o.get("money").getAsInt();
        String productId = o.get("productId").getAsString();
        String productName = o.get("productName").getAsString();
        String productDesc = o.get("productDesc").getAsString();
        String roleId = o.get("roleId").getAsString();
        int roleLevel = o.get("roleLevel").getAsInt();
        String roleName = o.get("roleName").getAsString();
        String serverId = o.get("serverId").getAsString();
        String serverName = o.get("serverName").getAsString();
        String vip = o.get("vip").getAsString();
        int buyNum = o.get("buyNum").getAsInt();
        int coinNum = o.get("coinNum").getAsInt();
        payInfo.setBuyNum(buyNum);
        payInfo.setCoinNum(coinNum);
        payInfo.setExtension(o.get("extension").getAsString());
        // A money of 0 is sent as price 1, so the SDK never sees a zero price; e.g. 0 becomes 1,
        // while 600 stays 600.
        if(money == 0)
        {
            payInfo.setPrice(1);
        }
        else
        {
            payInfo.setPrice(money);
        }
        // 道具Id
        payInfo.setProductId(productId);
        payInfo.setProductName(productName);
        payInfo.setProductDesc(productDesc);
        // 角色Id
        payInfo.setRoleId(roleId);
        payInfo.setRoleLevel(roleLevel);
        payInfo.setRoleName(roleName);
        payInfo.setServerId(serverId);
        payInfo.setServerName(serverName);
        payInfo.setVip(vip);
        // 调用api 支付
        API.getInstance().pay(unityPlayerActivity, payInfo);
    }

    @Override
    public void wExit(){
        super.wExit();
        API.getInstance().exit(unityPlayerActivity);
    }

    @Override
    public void show_adward() {
        super.show_adward();
        // Each call registers a fresh callback. Success sends an empty argument, an error sends
        // text such as "code: 5, msg", and the reward flag arrives as "1" or "0".
        WzAdwords.getInstance().showAdwards(unityPlayerActivity, new IWzAdwardCallback() {
            @Override
            public void onShowSuccess() {
                UnityPlayer.UnitySendMessage(sdkObj,"on_ad_show_success","");

            }

            @Override
            public void onShowError(int code, String errorMessage) {
                UnityPlayer.UnitySendMessage(sdkObj,"on_ad_show_err","code: " + code + ", " + errorMessage);
            }

            @Override
            public void onRreward(boolean isSuccess) {
                UnityPlayer.UnitySendMessage(sdkObj,"on_ad_reward",""+(isSuccess?1:0));
            }
        });
    }

    @Override
    public void wBindPhone(String jstr) {
        super.wBindPhone(jstr);
        // The listener answers on OnBindPhoneCb with "1" on success and "0" on failure.
        API.getInstance().bindPhone(unityPlayerActivity, new BindingPhoneDialog.BindPhoneListener() {
            @Override
            public void onFail() {
                UnityPlayer.UnitySendMessage(sdkObj,"OnBindPhoneCb","0");
            }

            @Override
            public void onSuccess() {
                UnityPlayer.UnitySendMessage(sdkObj,"OnBindPhoneCb","1");
            }
        });
    }

    @Override
    public void wGetUserInfo() {
        // Sends its reply within this call, and unlike the login message it carries no token or
        // first-login type. If the supplier is null, a getter throws, the exception is printed,
        // and Unity gets no OnGetUserInfoCb.
        UserSupplier us =   API.getInstance().getUserInfo();
        JsonObject rs = new JsonObject();
        try{
            String userId = us.getUid();
            String userName = us.getUname();
            int realName = us.getFcm();
            int bindingPhone=us.getBindPhone();
            rs.addProperty("userId", userId);
            rs.addProperty("userName", userName);
            rs.addProperty("realName", realName); //实名认证状态
            rs.addProperty("bindPhone", bindingPhone); //手机绑定状态
            UnityPlayer.UnitySendMessage(sdkObj,"OnGetUserInfoCb",rs.toString());

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void wSubmitExtendData(String jstr) {
        super.wSubmitExtendData(jstr);
        UserExtraData data = new UserExtraData();

        // Every key read below is required and nothing catches errors, so a missing key or a
        // non-object message throws before reportUserInfo. Several JSON names differ from their
        // setters: additional, zhanli, guildPresident, roleMoney, roleLvDesc, roleLvUTime and
        // onlineTime fill AdditionalParameters, Power, GuildLeader, MoneyNum, RoleGradeDesc,
        // RoleGradeUTime and TotalOnlineTime.
        JsonObject o = (JsonObject)(new JsonParser().parse(jstr));

        int dataType = o.get("dataType").getAsInt();
        String additionalParameters = o.get("additional").getAsString();
        String eventType = o.get("eventType").getAsString();
        String serverId = o.get("serverId").getAsString();
        String serverName = o.get("serverName").getAsString();
        String roleName = o.get("roleName").getAsString();
        // roleLevel is read as a string here, while wPay reads it as an int.
        String roleLevel = o.get("roleLevel").getAsString();
        String roleId = o.get("roleId").getAsString();

        String roleMoney = o.get("roleMoney").getAsString();
        long roleCreateTime = o.get("roleCreateTime").getAsLong();
        String guildName = o.get("guildName").getAsString();
        String guildId = o.get("guildId").getAsString();
        String guildLevel = o.get("guildLevel").getAsString();
        String guildPresident = o.get("guildPresident").getAsString();
        long zhanli = o.get("zhanli").getAsLong();
        String occupationId = o.get("occupationId").getAsString();
        String occupationName = o.get("occupationName").getAsString();
        String sex = o.get("sex").getAsString();
        int vip = o.get("vip").getAsInt();
        String roleLvDesc = o.get("roleLvDesc").getAsString();
        long roleLvUTime = o.get("roleLvUTime").getAsLong();
        String balance = o.get("balance").getAsString();
        String totalPayAmount = o.get("totalPayAmount").getAsString();
        long totalOnlineTime = o.get("onlineTime").getAsLong();

        data.setDataType(dataType);
        data.setAdditionalParameters(additionalParameters);
        data.setEvent_type(eventType);
        data.setServerID(serverId);
        data.setServerName(serverName);
        data.setRoleName(roleName);
        data.setRoleLevel(roleLevel);
        data.setRoleID(roleId);
        data.setMoneyNum(roleMoney);
        data.setRoleCreateTime(roleCreateTime);
        data.setGuildId(guildId);
        data.setGuildName(guildName);
        data.setGuildLevel(guildLevel);
        data.setGuildLeader(guildPresident);
        data.setPower(zhanli);
        data.setOccupationId(occupationId);
        data.setOccupationName(occupationName);
        data.setSex(sex);
        data.setVip(vip);
        data.setRoleGradeDesc(roleLvDesc);
        data.setRoleGradeUTime(roleLvUTime);
        data.setBalance(balance);
        data.setTotalPayAmount(totalPayAmount);
        data.setTotalOnlineTime(totalOnlineTime);

        // The filled record is reported with the stored activity, and no result is sent back to
        // Unity.
        API.getInstance().reportUserInfo(unityPlayerActivity,data);
    }
}
