/*
 * Robolectric tests that drive E_sdkapi as Unity's C# side would and check both ends. The first
 * end is the calls that reached the wanzi API, logged under the tag "wanzi" and read by sdkCalls.
 * The second is the messages that went back to Unity's SDKManager object, logged under the tag
 * "Unity" and read by sent. API is a single shared instance, so the setup resets it before
 * building each test's activity.
 */
package api;

import static org.junit.Assert.*;

import android.view.KeyEvent;
import android.view.WindowManager;

import com.wanzi.media.WzAdwords;
import com.wanzi.sdk.API;
import com.wanzi.sdk.model.SDKUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class E_sdkapiTest {
    /**
     * A full order; money 600 is expected to reach the SDK as price=600. Tests derive broken or
     * edge-case variants from it by string replace.
     */
    static final String ORDER = "{\"money\":600,\"productId\":\"p1\",\"productName\":\"Gems\",\"productDesc\":\"60 gems\","
            + "\"roleId\":\"r1\",\"roleLevel\":3,\"roleName\":\"Hero\",\"serverId\":\"s1\",\"serverName\":\"S1\","
            + "\"vip\":\"2\",\"buyNum\":1,\"coinNum\":60,\"extension\":\"ext\"}";
    /**
     * A role report whose JSON keys differ from the SDK setter names: for example roleId becomes
     * roleID, zhanli becomes power and onlineTime becomes totalOnlineTime. Numbers and strings are
     * mixed as those setters' types need.
     */
    static final String ROLE = "{\"dataType\":3,\"additional\":\"add\",\"eventType\":\"login\",\"serverId\":\"s1\","
            + "\"serverName\":\"S1\",\"roleName\":\"Hero\",\"roleLevel\":\"3\",\"roleId\":\"r1\",\"roleMoney\":\"50\","
            + "\"roleCreateTime\":1700000000,\"guildName\":\"G\",\"guildId\":\"g1\",\"guildLevel\":\"2\","
            + "\"guildPresident\":\"Bob\",\"zhanli\":9000,\"occupationId\":\"o1\",\"occupationName\":\"Mage\",\"sex\":\"f\","
            + "\"vip\":2,\"roleLvDesc\":\"Lv3\",\"roleLvUTime\":1700000100,\"balance\":\"10\",\"totalPayAmount\":\"30\","
            + "\"onlineTime\":3600}";
    /**
     * Constructor order is userID, token, username, fcm, bindPhone, gameRegFrom, so the login JSON
     * expects realName 1, bindPhone 0 and firstLoginMtype 2.
     */
    static final SDKUser ANN = new SDKUser("u1", "t1", "Ann", 1, 0, 2);

    ActivityController<E_mainActivity> controller;
    E_mainActivity activity;
    /**
     * The same instance the code under test calls, so fields set here change what the SDK answers.
     */
    API wanzi = API.getInstance();

    /** Starts the game as Android does, with nobody signed in, ads not initialized and pay unpaid. */
    @Before
    public void launch() {
        wanzi.user = null;
        wanzi.payCode = 11;
        // A null application puts the ad module back to uninitialized; wInitSdk is expected to
        // initialize it again.
        WzAdwords.initialize(null);
        controller = Robolectric.buildActivity(E_mainActivity.class).setup();
        activity = controller.get();
    }

    /** What Unity's SDKManager received with the method, in order. */
    static List<String> sent(String method) {
        // Each Unity line reads "<sdkObj>.<method>: <msg>". Matching the whole prefix with the
        // colon keeps one method from matching another whose name merely starts with it. For
        // example, sent("OnPayCb") turns "<sdkObj>.OnPayCb: 2" into "2".
        String prefix = E_sdkbase.sdkObj + "." + method + ": ";
        return ShadowLog.getLogsForTag("Unity").stream().filter(l -> l.msg.startsWith(prefix))
                .map(l -> l.msg.substring(prefix.length())).collect(Collectors.toList());
    }

    /** The calls the SDK got whose log starts with the prefix, in order. */
    static List<String> sdkCalls(String prefix) {
        // An empty prefix returns every call; Robolectric clears ShadowLog between tests, so only
        // this test's calls appear, in order.
        return ShadowLog.getLogsForTag("wanzi").stream().map(l -> l.msg).filter(m -> m.startsWith(prefix))
                .collect(Collectors.toList());
    }

    @Test
    public void startUpInitsAdapterWindowAndSdk() {
        assertTrue(E_sdkapi.sdk instanceof Sdk_wanzi);
        assertSame(activity, E_api.mainActivity);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof E_UncatchException);
        // Start-up is expected to set translucent navigation; a nonzero masked flag shows it.
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // containsAll rather than equals, because other forwarded callbacks such as window focus
        // may be logged in between.
        assertTrue(sdkCalls("").containsAll(List.of("onCreate", "setScreenOrientation 0", "onStart", "onResume")));
    }

    @Test
    public void lifeCycleReachesSdk() {
        controller.pause().stop();
        assertTrue(sdkCalls("").containsAll(List.of("onPause", "onStop")));
    }

    @Test
    public void backKeyAndBackPressStartExit() {
        E_sdkapi.wInitSdk();
        // The back key and onBackPressed are each expected to start the SDK exit, giving one
        // OnExitCb apiece. The activity must still not be finishing, because onBackPressed skips
        // super.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.onBackPressed();
        assertEquals(List.of("1", "1"), sent("OnExitCb"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void initLoginLogoutExitAndAppQuit() {
        // Set before wLogin, because login answers with whoever is signed in at that moment.
        wanzi.user = ANN;
        E_sdkapi.wInitSdk();
        E_sdkapi.wLogin();
        E_sdkapi.wLogout();
        E_sdkapi.wExit();
        E_sdkapi.OnAppQuit();
        assertEquals(List.of("1"), sent("OnInit"));
        assertEquals(List.of("{\"userId\":\"u1\",\"token\":\"t1\",\"userName\":\"Ann\",\"realName\":1,\"bindPhone\":0,"
                + "\"firstLoginMtype\":2}"), sent("OnLoginSucc"));
        assertEquals(List.of("1"), sent("OnLogout"));
        assertEquals(List.of("1"), sent("OnExitCb"));
        assertEquals(List.of("1"), sent("OnAppQuit"));
    }

    @Test
    public void payMapsSdkCodes() {
        E_sdkapi.wInitSdk();
        E_sdkapi.wPay(ORDER);
        // The first pay gets the launch answer 11, then 10, 33 and 5 follow. The expected Unity
        // codes 2, 1, 3, 0 therefore fix the mapping 11 to 2, 10 to 1, 33 to 3 and 5 to 0.
        for (int code : new int[]{10, 33, 5}) {
            wanzi.payCode = code;
            E_sdkapi.wPay(ORDER);
        }
        assertEquals(List.of("2", "1", "3", "0"), sent("OnPayCb"));
    }

    @Test
    public void payFillsParamsAndSendsMoneyZeroAsPriceOne() {
        E_sdkapi.wInitSdk();
        E_sdkapi.wPay(ORDER);
        // Same order with money 0, which is expected to reach the SDK as price 1.
        E_sdkapi.wPay(ORDER.replace("\"money\":600", "\"money\":0"));
        List<String> pays = sdkCalls("pay ");
        assertEquals(List.of("pay {buyNum=1, coinNum=60, extension=ext, price=600, productId=p1, productName=Gems, "
                + "productDesc=60 gems, roleId=r1, roleLevel=3, roleName=Hero, serverId=s1, serverName=S1, vip=2}"),
                pays.subList(0, 1));
        // The trailing comma keeps price=10 or price=100 from passing.
        assertTrue(pays.get(1).contains("price=1,"));
    }

    @Test
    public void payWithMissingKeyThrowsAndStartsNoPay() {
        E_sdkapi.wInitSdk();
        // With vip removed, wPay is expected to throw NullPointerException with no SDK pay call
        // and no OnPayCb sent.
        assertThrows(NullPointerException.class, () -> E_sdkapi.wPay(ORDER.replace(",\"vip\":\"2\"", "")));
        assertTrue(sdkCalls("pay ").isEmpty());
        assertEquals(List.of(), sent("OnPayCb"));
    }

    @Test
    public void bindPhoneAndUserInfoFollowSignIn() {
        E_sdkapi.wInitSdk();
        // Before sign-in, binding is expected to report 0 and user info to send nothing. After ANN
        // signs in, binding gives 1 and user info sends one JSON built from id, name, fcm as
        // realName, and bindPhone.
        E_sdkapi.wBindPhone("{}");
        E_sdkapi.wGetUserInfo();
        wanzi.user = ANN;
        E_sdkapi.wBindPhone("{}");
        E_sdkapi.wGetUserInfo();
        assertEquals(List.of("0", "1"), sent("OnBindPhoneCb"));
        assertEquals(List.of("{\"userId\":\"u1\",\"userName\":\"Ann\",\"realName\":1,\"bindPhone\":0}"), sent("OnGetUserInfoCb"));
    }

    @Test
    public void phoneBoundOnSdkScreensReachesUnity() {
        E_sdkapi.wInitSdk();
        // Calls the extra callback E_sdkapi registered at init, as the SDK's own screens would
        // after a phone is bound there.
        wanzi.extraCallback.onBindPhone();
        assertEquals(List.of("1"), sent("OnBindPhoneCb"));
    }

    @Test
    public void roleDataReachesSdkUnderSetterNames() {
        // No wInitSdk here; the report is expected to arrive with every ROLE value under its
        // setter name, in setter order.
        E_sdkapi.wSubmitExtendData(ROLE);
        assertEquals(List.of("reportUserInfo {dataType=3, additionalParameters=add, event_type=login, serverID=s1, "
                + "serverName=S1, roleName=Hero, roleLevel=3, roleID=r1, moneyNum=50, roleCreateTime=1700000000, "
                + "guildId=g1, guildName=G, guildLevel=2, guildLeader=Bob, power=9000, occupationId=o1, "
                + "occupationName=Mage, sex=f, vip=2, roleGradeDesc=Lv3, roleGradeUTime=1700000100, balance=10, "
                + "totalPayAmount=30, totalOnlineTime=3600}"),
                sdkCalls("reportUserInfo"));
    }

    @Test
    public void roleDataWithMissingKeyThrowsAndReportsNothing() {
        // With onlineTime removed, the report is expected to throw and nothing is reported.
        assertThrows(NullPointerException.class, () -> E_sdkapi.wSubmitExtendData(ROLE.replace(",\"onlineTime\":3600", "")));
        assertTrue(sdkCalls("reportUserInfo").isEmpty());
    }

    @Test
    public void adErrsBeforeInitAndRewardsAfter() {
        // The setup left ads uninitialized, so the first show is expected to send one error. After
        // wInitSdk, the second show gives success with an empty body and reward 1.
        E_sdkapi.show_adward();
        E_sdkapi.wInitSdk();
        E_sdkapi.show_adward();
        assertEquals(List.of("code: 1, ads not initialized"), sent("on_ad_show_err"));
        assertEquals(List.of(""), sent("on_ad_show_success"));
        assertEquals(List.of("1"), sent("on_ad_reward"));
    }
}
