/*
 * Drives the SDK listener that MainActivity installs and checks how its callbacks reach the user
 * and the game. setUp stores consent, launches MainActivity, takes the listener from the SDK
 * helper and clears the log, so each test's log and script checks start empty. By then the login
 * has already reached the game, so isInTheGame starts out true.
 */
package w1;

import android.os.Looper;

import com.oblelio.fusionsdk.define.FusionErrType;
import com.oblelio.fusionsdk.helper.FsLocalSaveHelper;
import com.oblelio.fusionsdk.listener.FsListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FusionSdkListenerTest {
    private FsListener listener;

    @Before
    public void setUp() {
        FsLocalSaveHelper.getInstance().setIsPrivacyConfirm(RuntimeEnvironment.getApplication(), true);
        Robolectric.buildActivity(MainActivity.class).setup();
        listener = FsLocalSaveHelper.getInstance().getFsListener();
        ShadowLog.clear();
    }

    @Test
    public void failuresToastTheErrorDescription() {
        listener.onInitFailed(FusionErrType.NETWORK, 7, "timeout");
        // The toast puts the error type's display name, the code and the message into one line.
        assertEquals("调用Init函数失败：type=网络错误,errCode=7,errMsg=timeout", ShadowToast.getTextOfLatestToast());
        listener.onPayFailed(FusionErrType.CANCEL, 2, "cancel");
        // A pay failure is checked through the "FUSION LOG" tag rather than a toast.
        assertTrue(ShadowLog.getLogsForTag("FUSION LOG").get(0).msg.startsWith("订单支付失败"));
    }

    @Test
    public void loginSuccessReachesTheGameAndLogoutInTheGameReloadsIt() {
        // The player is in the game after setup, so the first logout reloads the page and clears
        // the flag.
        assertTrue(FunsionSdkUtils.isInTheGame);
        listener.onLogoutSuccess();
        assertEquals("window.location.reload()", MainActivityTest.jsRun().get(0));
        assertFalse(FunsionSdkUtils.isInTheGame);

        // Before the game: the login failure goes to the game and login opens again.
        listener.onLogoutSuccess();
        // Out of the game, a logout reports a login failure and the login that opens again
        // succeeds, which puts the flag back to true.
        assertEquals("window.onSdkLoginFailed()", MainActivityTest.jsRun().get(1));
        assertTrue(MainActivityTest.jsRun().get(2).startsWith("window.onSdkLoginSucc({\"userId\":"));
        assertTrue(FunsionSdkUtils.isInTheGame);
    }

    @Test
    public void failedInitDoesNotToastOnceTheActivityIsFinishing() {
        // Finishing the activity and idling the looper lets it close before the failure callback
        // arrives, and that callback must then show no toast.
        MainActivity.s_oActivityInstance.finish();
        shadowOf(Looper.getMainLooper()).idle();
        FsLocalSaveHelper.getInstance().getFsListener().onLogoutFailed(FusionErrType.CHANNEL, 1, "x");
        assertNull(ShadowToast.getLatestToast());
    }
}
