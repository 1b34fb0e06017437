/*
 * Robolectric tests of the first-launch privacy consent. Each test launches MainActivity, keeps
 * the consent intent it starts, and opens privacy screens with that intent. The app's FsListener
 * is wrapped so that each onCallFunctionResult is recorded as name=isConfirm and still forwarded.
 * Consent is read back from FsLocalSaveHelper, exits are caught through NoExit, and a local
 * HttpServer serves the pages that get fetched.
 */
package com.oblelio.fusionsdk.util.privacy;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.oblelio.fusionsdk.FusionSDK;
import com.oblelio.fusionsdk.entity.FsInitParams;
import com.oblelio.fusionsdk.helper.FsLocalSaveHelper;
import com.oblelio.fusionsdk.listener.FsListener;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import w1.MainActivity;
import w1.NoExit;

@RunWith(RobolectricTestRunner.class)
public class FusionPrivacyActivityTest {
    /**
     * Built-in links expected on screen; each ends with the platform tag qudaoceshi, the tag the
     * prefix test also expects appended.
     */
    private static final String CONTRACT = "https://w1.gamesite.example/contract/index.php?platform=qudaoceshi";
    private static final String PRIVACY = "https://w1.gamesite.example/privacy/?platform=qudaoceshi";

    /** A project whose text is fetched, from a page the test's server does not have. */
    public static class FetchFails extends FusionPrivacyActivity {
        /**
         * Static because Robolectric constructs the activity, so no constructor can receive the
         * address.
         */
        static String url;
        @Override protected boolean isZgameOrBgame() { return true; }
        @Override protected String getUrl() { return url; }
    }

    /** The two-step screen; the privacy page's address is recorded instead of fetched. */
    public static class TwoStep extends FusionPrivacyActivitySingle {
        String fetched;
        /**
         * Records the address and fetches nothing, so no network is needed.
         */
        @Override protected String getHttpsContent(String url) { fetched = url; return ""; }
    }

    private final List<String> reports = new ArrayList<>();
    private MainActivity main;
    private Intent consentIntent;
    private HttpServer server;

    @Before
    public void launchApp() {
        // FusionSDK keeps this flag across tests, and one test sets it to true.
        FusionSDK.getInstance().setQuitGameIfPrivacyRefuse(false);
        // Static, so it is cleared here for the refusal test to show that no splash was created.
        MainActivity.mSplashDialog = null;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // On a first launch MainActivity starts the consent screen; open() reuses this intent.
        consentIntent = shadowOf(main).getNextStartedActivity();
        FsListener app = FsLocalSaveHelper.getInstance().getFsListener();
        FsLocalSaveHelper.getInstance().setFsListener((FsListener) Proxy.newProxyInstance(
                FsListener.class.getClassLoader(), new Class<?>[] {FsListener.class}, (p, m, args) -> {
                    if (m.getName().equals("onCallFunctionResult")) {
                        reports.add(args[0] + "=" + ((Map<?, ?>) args[1]).get("isConfirm"));
                    }
                    return m.invoke(app, args);
                }));
    }

    @After
    public void tearDown() {
        NoExit.uninstall();
        // stop(0) closes at once, without waiting for open exchanges.
        if (server != null) server.stop(0);
    }

    private <T extends FusionPrivacyActivity> T open(Class<T> cls) {
        // Copies the consent intent, extras included, and only swaps the target class.
        return Robolectric.buildActivity(cls, new Intent(consentIntent).setClass(main, cls)).setup().get();
    }

    private static String shown(WebView view) {
        // The screen's HTML is loaded as Base64 data, so it is decoded back to UTF-8 text.
        return new String(Base64.decode(shadowOf(view).getLastLoadData().data, Base64.DEFAULT), UTF_8);
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Polls at most 50 × 100 ms, about 5 s of real time, idling the main looper each round so
        // results posted from background threads run.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private boolean consent() {
        return FsLocalSaveHelper.getInstance().isPrivacyConfirm(main);
    }

    private String serve() throws Exception {
        // Port 0 takes any free port; only /page exists, so other paths get the server's 404.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/page", ex -> {
            byte[] body = "<html><head><title>t</title></head><body>第一条\n第二条</body></html>".getBytes(UTF_8);
            // The length is in bytes, not characters: each Chinese character here takes 3 bytes in
            // UTF-8.
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Test
    public void firstLaunchShowsBuiltInTextLinkingProjectPagesOrInitParamPrefixes() {
        assertEquals(FusionPrivacyActivity.class.getName(), consentIntent.getComponent().getClassName());
        FusionPrivacyActivity screen = open(FusionPrivacyActivity.class);
        String html = shown(screen.wvContent);
        assertTrue(html, html.startsWith("<body>为更好地为您提供与游戏相关服务"));
        assertTrue(html, html.contains("<a href=\"" + CONTRACT + "\">《用户协议》</a>和<a href=\"" + PRIVACY + "\">《隐私政策》</a>"));
        assertEquals(View.VISIBLE, screen.layout.getVisibility());

        // The screen reads the params object held by FsLocalSaveHelper, so changing it affects the
        // next screen; the tag is appended to each prefix.
        FsInitParams params = FsLocalSaveHelper.getInstance().getFsInitParams();
        params.privacyContractUrl = "https://c.test/?p=";
        params.privacyPrivacyUrl = "https://p.test/?p=";
        html = shown(open(FusionPrivacyActivity.class).wvContent);
        assertTrue(html, html.contains("<a href=\"https://c.test/?p=qudaoceshi\">《用户协议》</a>和<a href=\"https://p.test/?p=qudaoceshi\">"));
    }

    @Test
    public void agreeSavesConsentClosesAndStartsTheGame() {
        FusionPrivacyActivity screen = open(FusionPrivacyActivity.class);
        screen.btnConfirm.performClick();
        // Idles so that work posted to the main thread after the click runs.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        assertTrue(consent());
        View content = ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        // MainActivity's content is now the game view, recognised by its text.
        assertEquals("gameUrl: http://127.0.0.1:8080/web/app_index.js", ((TextView) content).getText().toString());
        assertTrue(MainActivity.mSplashDialog.isShowing());
        // A later launch starts no consent screen, because the choice is saved.
        assertNull(shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()).getNextStartedActivity());
    }

    @Test
    public void refuseSavesRefusalReportsItAndExits() {
        NoExit.install();
        FusionPrivacyActivity screen = open(FusionPrivacyActivity.class);
        // With NoExit installed, the exit that follows a refusal surfaces as NoExit.ExitException.
        assertThrows(NoExit.ExitException.class, screen.btnRefuse::performClick);

        assertTrue(screen.isFinishing());
        // Reads the stored entry directly: it must be an explicit false, not an absent key, which
        // consent() could not tell apart.
        assertEquals(false, main.getSharedPreferences("fusion_sdk", 0).getAll().get("is_privacy_confirm"));
        assertEquals(List.of("check_privacy=false"), reports);
        assertNull(MainActivity.mSplashDialog);
    }

    @Test
    public void backIsIgnoredOnBothScreens() {
        FusionPrivacyActivity screen = open(FusionPrivacyActivity.class);
        // Back finishes neither screen.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        TwoStep twoStep = open(TwoStep.class);
        twoStep.onBackPressed();
        assertFalse(twoStep.isFinishing());
    }

    @Test
    public void noPageJudgedWithinTwoSecondsCountsAsConsent() throws Exception {
        // The server has no /missing, so this project's fetch gets a 404.
        FetchFails.url = serve() + "/missing";
        long start = System.nanoTime();
        // The first screen is handed the 404 text directly; the second is not, and can only finish
        // through its watchdog.
        FusionPrivacyActivity judged = open(FetchFails.class);
        judged.refreshHtmlContent("<body>404 页面不存在</body>");
        shadowOf(Looper.getMainLooper()).idle();
        FusionPrivacyActivity screen = open(FetchFails.class);
        assertFalse(screen.isFinishing());

        idleUntil(screen::isFinishing);
        assertTrue(screen.isFinishing());
        // The time from before the first opening to the second screen finishing is at least 1900
        // ms.
        assertTrue((System.nanoTime() - start) / 1_000_000 >= 1900);
        assertTrue(consent());
        // A further 200 ms and an idle give any pending watchdog time to fire before the reports
        // are counted.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // The judged page's watchdog confirms no second time.
        assertEquals(List.of("check_privacy=true", "check_privacy=true"), reports);
    }

    @Test
    public void tappedLinkOpensItsPage() {
        FusionPrivacyActivity screen = open(FusionPrivacyActivity.class);
        // Returning true means the screen handles the link itself, by starting
        // FusionPrivacyActivity2 with the link as the url extra.
        assertTrue(shadowOf(screen.wvContent).getWebViewClient().shouldOverrideUrlLoading(screen.wvContent, PRIVACY));
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(FusionPrivacyActivity2.class.getName(), page.getComponent().getClassName());
        assertEquals(PRIVACY, page.getStringExtra("url"));

        // The second screen's WebView is its whole content and loads the address as given.
        FusionPrivacyActivity2 second = Robolectric.buildActivity(FusionPrivacyActivity2.class, page).setup().get();
        WebView view = (WebView) ((ViewGroup) second.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(PRIVACY, shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void twoStepScreenLoadsPrivacyOnFirstAgreeAndAcceptsOnSecond() {
        TwoStep screen = open(TwoStep.class);
        // The first step is the user agreement; agreeing moves to the privacy terms and fetches
        // the privacy address instead of finishing.
        assertEquals("用户协议", screen.tvTitle.getText().toString());
        screen.btnConfirm.performClick();
        assertEquals("隐私条款", screen.tvTitle.getText().toString());
        assertEquals(PRIVACY, screen.fetched);
        assertFalse(screen.isFinishing());

        // The second agree saves consent and closes the screen.
        screen.btnConfirm.performClick();
        assertTrue(screen.isFinishing());
        assertTrue(consent());
    }

    @Test
    public void twoStepRefuseAtPrivacyStepIsConsentUnlessQuitGameIfPrivacyRefuse() {
        TwoStep screen = open(TwoStep.class);
        // Refusing at the privacy step still counts as consent while quitGameIfPrivacyRefuse is
        // false.
        screen.btnConfirm.performClick();
        screen.btnRefuse.performClick();
        assertTrue(screen.isFinishing());
        assertTrue(consent());

        NoExit.install();
        // With the flag set, the same refusal exits and saves false, so the reports hold one true,
        // then one false.
        FusionSDK.getInstance().setQuitGameIfPrivacyRefuse(true);
        TwoStep quitting = open(TwoStep.class);
        quitting.btnConfirm.performClick();
        assertThrows(NoExit.ExitException.class, quitting.btnRefuse::performClick);
        assertTrue(quitting.isFinishing());
        assertFalse(consent());
        assertEquals(List.of("check_privacy=true", "check_privacy=false"), reports);
    }

    @Test
    public void fetchedChinesePageShows() throws Exception {
        FusionPrivacyActivity screen = open(FusionPrivacyActivity.class);
        // Puts the screen into its loading state by hand, so the test can see the fetch restore
        // it.
        screen.layout.setVisibility(View.GONE);
        screen.btnFirstLoading.setVisibility(View.VISIBLE);
        screen.getHttpsContent(serve() + "/page");

        idleUntil(() -> shown(screen.wvContent).contains("第二条"));
        // Worked case: the served page loses everything before <body>, and its newline becomes
        // <br>.
        assertEquals("<body>第一条<br>第二条</body></html>", shown(screen.wvContent));
        assertEquals(View.VISIBLE, screen.layout.getVisibility());
        assertEquals(View.GONE, screen.btnFirstLoading.getVisibility());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void unusablePageCountsAsConsent() {
        for (String page : new String[] {"<body>403 禁止访问</body>", "<body>404 页面不存在</body>", "<body>Privacy</body>", "<body>无内容</body>"}) {
            // Reset before each page, so the consent asserted below comes from that page.
            FsLocalSaveHelper.getInstance().setIsPrivacyConfirm(main, false);
            FusionPrivacyActivity screen = open(FusionPrivacyActivity.class);
            screen.refreshHtmlContent(page);
            // The loaded page's finished callback hands the same text back.
            screen.new InJavaScriptLocalObj().showSource(page);
            assertTrue(page, screen.isFinishing());
            assertTrue(page, consent());
        }
        // Four unusable pages, four reports.
        assertEquals(4, reports.size());
    }
}
