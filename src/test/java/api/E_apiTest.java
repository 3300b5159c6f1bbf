/*
 * Robolectric tests of E_api's helpers, each run after a fresh E_mainActivity is set up. They
 * cover reading the IMEI under shadowed telephony and permission states, reading manifest
 * meta-data, sending a message to Unity, and chaining of the crash handler. Messages to Unity are
 * read back from the log through E_sdkapiTest.sent.
 */
package api;

import static api.E_sdkapiTest.sent;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class E_apiTest {
    E_mainActivity activity;

    @Before
    public void launch() {
        // setup() runs create, start, postCreate, resume and visible, so E_api.init has already
        // received this activity before each test.
        activity = Robolectric.buildActivity(E_mainActivity.class).setup().get();
    }

    @Test
    public void imeiNeedsPhoneStatePermission() {
        ShadowTelephonyManager phone = shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE));
        phone.setImei("356938035643809");
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Three cases follow in turn: with permission and readable phone state the number comes
        // back; then the shadow refusing phone state gives an empty string rather than null or an
        // exception; then revoking the permission also gives an empty string.
        assertEquals("356938035643809", E_api.get_imei());
        // From Android 10 the platform refuses the IMEI to ordinary apps even with the permission.
        phone.setReadPhoneStatePermission(false);
        assertEquals("", E_api.get_imei());
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals("", E_api.get_imei());
    }

    @Test
    public void manifestMetaDataIsRead() {
        Bundle meta = new Bundle();
        meta.putString("channel", "wanzi");
        meta.putInt("game_id", 42);
        meta.putBoolean("debug", true);
        // Puts the meta-data straight into the package info the shadowed PackageManager returns,
        // as if declared in the manifest; the last check expects the given default when a key is
        // absent.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData = meta;
        assertEquals("wanzi", E_api.get_xml_str("channel"));
        assertEquals(42, E_api.get_xml_int("game_id"));
        assertTrue(E_api.get_xml_bool("debug", false));
        assertTrue(E_api.get_xml_bool("absent", true));
    }

    @Test
    public void sendUnityReachesSdkManager() {
        E_api.send_unity("OnCustom", "hello");
        // A one-element list proves exactly one message reached OnCustom.
        assertEquals(List.of("hello"), sent("OnCustom"));
    }

    @Test
    public void uncaughtExceptionIsLoggedAndHandedOn() throws InterruptedException {
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> handedOn = new ArrayList<>();
        // The probe is installed before a second activity is built, so the handler that launch
        // installs finds the probe as its previous handler and chains to it.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn.add(e));
        try {
            Robolectric.buildActivity(E_mainActivity.class).setup();
            RuntimeException crash = new RuntimeException("boom");
            Thread thread = new Thread(() -> { throw crash; });
            thread.start();
            // join returns only after the thread has died, and the uncaught handler runs on that
            // thread before it dies, so its effects are visible to the assertions.
            thread.join();
            assertEquals(List.of(crash), handedOn);
            assertSame(crash, ShadowLog.getLogsForTag("E_UncatchException").get(0).throwable);
        } finally {
            // Puts back the handler from before the test, so later tests in the same JVM don't
            // chain to the probe.
            Thread.setDefaultUncaughtExceptionHandler(installed);
        }
    }
}
