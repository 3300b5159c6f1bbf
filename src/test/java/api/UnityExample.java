package api;

import com.wanzi.sdk.API;
import com.wanzi.sdk.model.SDKUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays Unity's part for one session: Android starts the game's activity, then the C# side makes
 * its calls. Run it by name; each message for SDKManager is logged with the tag "Unity".
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
    @Test
    public void session() {
        // The person at the SDK's login screen.
        API.getInstance().user = new SDKUser("10001", "token-abc", "player1", 1, 0, 1);
        Robolectric.buildActivity(E_mainActivity.class).setup();
        E_sdkapi.wInitSdk();
        E_sdkapi.wLogin();
        E_sdkapi.wPay("{\"money\":600,\"productId\":\"gem60\",\"productName\":\"60 gems\",\"productDesc\":\"a bag of gems\","
                + "\"roleId\":\"r1\",\"roleLevel\":12,\"roleName\":\"Hero\",\"serverId\":\"1\",\"serverName\":\"Server 1\","
                + "\"vip\":\"0\",\"buyNum\":1,\"coinNum\":60,\"extension\":\"order-1\"}");
        E_sdkapi.show_adward();
        E_sdkapi.OnAppQuit();
    }
}
