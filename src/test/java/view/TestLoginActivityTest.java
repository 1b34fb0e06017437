/*
 * Checks under Robolectric that the test login screen shows its splash image, sends a login
 * success to the game and then finishes itself after about ten seconds.
 */
package view;

import android.os.Looper;

import com.oblelio.fusionsdk.helper.FsLocalSaveHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import w1.MainActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TestLoginActivityTest {

    @Test
    public void showsSplashLogsInAndClosesAfterTenSeconds() throws Exception {
        // Consent is stored and MainActivity set up before the login screen, so the SDK listener
        // and engine already exist. The log is cleared after that, so entry 0 under "ConchJNI" is
        // the login screen's own script.
        FsLocalSaveHelper.getInstance().setIsPrivacyConfirm(RuntimeEnvironment.getApplication(), true);
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLog.clear();
        TestLoginActivity activity = Robolectric.buildActivity(TestLoginActivity.class).setup().get();
        // The view id is looked up by its name at run time rather than through the R class.
        int splashImg = activity.getResources().getIdentifier("splash_img", "id", activity.getPackageName());
        assertNotNull(activity.findViewById(splashImg));
        assertTrue(ShadowLog.getLogsForTag("ConchJNI").get(0).msg.startsWith("window.onSdkLoginSucc("));
        assertFalse(activity.isFinishing());
        // Waits 10.5 s of real time, half a second past the ten seconds, then idles the main
        // looper so that work posted back to it runs before the check.
        Thread.sleep(10500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
