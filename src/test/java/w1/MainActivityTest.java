/*
 * Runs MainActivity under Robolectric and checks launch, choice of engine URL, update answers,
 * offline handling, exit, the log dialog, game messages and a debug restart. setUp stores privacy
 * consent, sets the update result to 1 so that launches go on, turns off the default log dialog
 * and installs NoExit, which turns System.exit into an exception instead of ending the JVM.
 * tearDown removes that guard and resets the testGameUrl config value and the enableselfver
 * property that tests change. Scripts sent to the engine are read back from the "ConchJNI" log
 * tag, and the first view in the content frame shows the chosen game URL.
 */
package w1;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Insets;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.DisplayCutout;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.TextView;

import com.oblelio.fusionsdk.helper.FsLocalSaveHelper;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import layaair.autoupdateversion.AutoUpdateAPK;
import layaair.game.Market.GameEngine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        FsLocalSaveHelper.getInstance().setIsPrivacyConfirm(app, true);
        // AutoUpdateAPK.result picks the path after the update check: 1 lets the launch go on, and
        // updateAnswersStayFinishOrExit tries 99, 2 and 3.
        AutoUpdateAPK.result = 1;
        MainActivity.isDefaultShowLogDialog = false;
        NoExit.install();
    }

    @After
    public void tearDown() {
        NoExit.uninstall();
        // AppConfig is a singleton, so a value that one test puts in stays for later tests unless
        // it is reset here.
        AppConfig.getInstance(app).getSection("common").put("testGameUrl", "");
        AutoUpdateAPK.setProperty("enableselfver", "false");
    }

    private ActivityController<MainActivity> launch() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Reads the first child of the content frame, where a launched activity shows its game URL;
     * that child must exist and be a TextView.
     */
    private static String screenText(MainActivity activity) {
        View content = activity.findViewById(android.R.id.content);
        return ((TextView) ((android.view.ViewGroup) content).getChildAt(0)).getText().toString();
    }

    /**
     * Each message logged under "ConchJNI" counts as one script run by the engine, in order, since
     * the log was last cleared.
     */
    static List<String> jsRun() {
        return ShadowLog.getLogsForTag("ConchJNI").stream().map(item -> item.msg).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void launchWithConsentShowsSplashReportsStepsAndStartsEngine() throws Exception {
        final List<String> requests = new CopyOnWriteArrayList<>();
        // Port 0 lets the OS pick a free port. The handler records each query string and answers
        // 200 with no body (length -1).
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/stat", exchange -> {
            requests.add(exchange.getRequestURI().getQuery());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        // Pointing statUrl at the local server makes the step reports visible. The finally block
        // blanks it again because the config singleton outlives the test.
        AppConfig.getInstance(app).getSection("common").put("statUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/stat");
        try {
            ActivityController<MainActivity> controller = launch();
            MainActivity activity = controller.get();
            // The window's flags are a bitmask, so the fullscreen bit is tested with a mask.
            assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
            assertTrue(FsLocalSaveHelper.getInstance().getFsListener() instanceof FusionSdkListener);
            Dialog splash = ShadowDialog.getLatestDialog();
            assertTrue(splash instanceof SplashDialog && splash.isShowing());
            assertEquals("gameUrl: http://127.0.0.1:8080/web/app_index.js", screenText(activity));
            // The last script run is the login success, so login has completed by the end of
            // setup.
            assertTrue(jsRun().get(jsRun().size() - 1).startsWith("window.onSdkLoginSucc({"));
            assertTrue(ShadowLog.getLogsForTag("JyLog").stream().anyMatch(item -> item.msg.contains("x86库")));
            // Reports arrive asynchronously, so it polls every 20 ms for up to 5 s until two
            // requests have come in.
            for (long end = System.currentTimeMillis() + 5000; requests.size() < 2 && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
            }
            assertTrue(requests.contains("step=activation&app=w1.game"));
            assertTrue(requests.contains("step=start_loadjs&app=w1.game"));
            // Lifecycle reaches the loaded engine and the SDK.
            controller.pause().resume().stop().destroy();
        } finally {
            server.stop(0);
            AppConfig.getInstance(app).getSection("common").put("statUrl", "");
        }
    }

    @Test
    public void engineUrlFollowsEnableSelfVerAndTestGameUrlAndKeepsNotchData() {
        launch();
        // The property is set between the two launches, so only the second launch sees
        // enableselfver as true and picks the "verweb" path.
        AutoUpdateAPK.setProperty("enableselfver", "true");
        MainActivity activity = launch().get();
        assertEquals("gameUrl: http://127.0.0.1:8080/verweb/app_index.js", screenText(activity));

        // The cutout has an 80 px top inset and a bounding rect from x 400 to 680 along the top
        // edge. Sending the insets to the decor view lets the activity record them in
        // GameUtils.notchInfo.
        DisplayCutout cutout = new DisplayCutout(Insets.of(0, 80, 0, 0), null, new Rect(400, 0, 680, 80), null, null);
        activity.getWindow().getDecorView().dispatchApplyWindowInsets(new WindowInsets.Builder().setDisplayCutout(cutout).build());
        assertTrue(GameUtils.notchInfo.optBoolean("is"));
        assertEquals("400 0 680 80", GameUtils.notchInfo.optString("rect1"));
        // The inset string puts the top value 80 first, unlike the left, top, right, bottom order
        // of Insets.of.
        assertEquals("80 0 0 0", GameUtils.notchInfo.optString("inset1"));

        // A non-empty testGameUrl replaces the built URL on the next launch.
        AppConfig.getInstance(app).getSection("common").put("testGameUrl", "http://127.0.0.1:9/test.js");
        assertEquals("gameUrl: http://127.0.0.1:9/test.js", screenText(launch().get()));
    }

    @Test
    public void updateAnswersStayFinishOrExit() {
        // 99 leaves the activity running with an empty content frame, 2 finishes it, and 3 calls
        // System.exit, which NoExit turns into ExitException.
        AutoUpdateAPK.result = 99;
        MainActivity stays = launch().get();
        assertFalse(stays.isFinishing());
        assertEquals(0, ((android.view.ViewGroup) stays.findViewById(android.R.id.content)).getChildCount());
        AutoUpdateAPK.result = 2;
        assertTrue(launch().get().isFinishing());
        AutoUpdateAPK.result = 3;
        try {
            launch();
            fail("3 exits");
        } catch (RuntimeException e) {
            // The exit may come through directly or wrapped by the activity controller, so both
            // forms are accepted.
            assertTrue(e instanceof NoExit.ExitException || e.getCause() instanceof NoExit.ExitException);
        }
    }

    @Test
    public void offlineLaunchAsksForNetworkAndRetriesOnReturnFromSettings() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the launch shows the connection-failed dialog instead of starting
        // the engine.
        shadowOf(cm).setActiveNetworkInfo(null);
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("连接失败，请检查网络", shadowOf(dialog).getTitle().toString());
        controller.pause().resume();  // no engine yet: the lifecycle skips it

        // The positive button opens the wireless settings screen, started for a result.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, settings.getAction());
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        // Returning from settings with a connected Wi-Fi network makes the activity try again and
        // load the game.
        shadowOf(activity).receiveResult(settings, 0, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screenText(activity).startsWith("gameUrl: "));

        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity other = launch().get();
        // On a second offline launch the negative button ends that activity instead.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(other.isFinishing());
    }

    @Test
    public void backKeyAndOpenExitDialogStartTheSdkExit() {
        MainActivity activity = launch().get();
        // onKeyDown returns true for back, which consumes the key, and shows an exit dialog.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog fromBack = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(fromBack.isShowing());
        fromBack.dismiss();
        MainActivity.openExitDialog();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        // openExitDialog builds a new dialog rather than showing the dismissed one again.
        assertTrue(exit != fromBack && exit.isShowing());
        try {
            // Confirming starts the SDK exit, whose success finishes the activity and calls
            // System.exit; NoExit raises that as ExitException.
            exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            fail("exit success ends the app");
        } catch (NoExit.ExitException expected) {
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void logDialogFromMetaDataShowsAppendedLines() throws Exception {
        // The flag is set in the package manager's copy of the manifest metadata before launch, so
        // onCreate shows the log dialog even though setUp turned off the default.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putBoolean("is_show_log_dialog", true);
        MainActivity activity = launch().get();
        AlertDialog log = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(log.isShowing());
        assertEquals("日志记录", shadowOf(log).getTitle().toString());
        JSBridge.appendLogDialog("line from the game");
        // After a line is appended, showLogDialog(false, "") is called while the dialog is open;
        // the same dialog must stay showing and hold the new line.
        activity.showLogDialog(false, "");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(log.isShowing());
        String text = findText(log.getWindow().getDecorView());
        // Lines that the listener logged during launch, such as onInitSuccess, appear next to
        // lines from the game.
        assertTrue(text.contains("-----FusionSdkListener.onInitSuccess"));
        assertTrue(text.contains("line from the game"));
    }

    /**
     * Collects text depth first: a TextView gives its text, a group joins its children's text with
     * newlines, and any other view gives "".
     */
    private static String findText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(findText(((android.view.ViewGroup) view).getChildAt(i))).append('\n');
            }
        }
        return all.toString();
    }

    @Test
    public void gameMessagesGetHandleMessageUtilsAnswers() {
        launch();
        // A sync message returns the handler's answer directly. An async answer comes through the
        // callback, and here it has arrived before sendAsyncMessage returns.
        assertEquals("sync result", GameEngine.getInstance().sendSyncMessage("getInfo", "{}"));
        final String[] answer = new String[1];
        GameEngine.getInstance().sendAsyncMessage("pay", "{}", result -> answer[0] = result);
        assertEquals("async result", answer[0]);
    }

    @Test
    public void debugBuildToastsAndPropertiesAndRestart() throws Exception {
        // The static isDebug field is cleared, so the debuggable flag set on the next line is read
        // again instead of a value left by an earlier launch.
        Field isDebug = MainActivity.class.getDeclaredField("isDebug");
        isDebug.setAccessible(true);
        isDebug.set(null, null);
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        MainActivity activity = launch().get();
        assertEquals("此为debuggable模式,请勿用于上线", ShadowToast.getTextOfLatestToast());
        assertTrue(MainActivity.isDebug());
        // In debug mode the cdnurl property resolves to the local address.
        assertEquals("http://127.0.0.1:8080/", MainActivity.getProperty("cdnurl"));

        // restart must start a new MainActivity in a new task and kill the current process;
        // ShadowProcess records the kill instead of carrying it out.
        MainActivity.restart();
        Intent restarted = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restarted.getComponent().getClassName());
        assertTrue((restarted.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
