/*
 * Robolectric tests of the captcha screen opened through VerifyActivity. They cover which part of
 * the layout a bean shows, input checks, the server round trip through VerifyManager, refresh
 * throttling, the three ways to cancel, and the web captcha's URL, JavaScript bridge and SMS
 * links. Each test registers a recording fake server, or none, drives the dialog by view names,
 * and idles the main looper so posted work runs before it asserts.
 */
package com.ld.sdk.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ld.sdk.account.bean.ManMachineVerifyBean;
import com.ld.sdk.account.listener.VerifyActionListener;
import com.ld.sdk.account.listener.VerifyResultListener;
import com.ld.sdk.account.ui.VerifyActivity;
import com.ld.sdk.account.ui.VerifyDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
// instrumented, so that System.currentTimeMillis() in the dialog follows the looper clock
@Config(instrumentedPackages = "com.ld.sdk.account.ui")
public class VerifyDialogTest {

    /**
     * The assertions rely on IMG1 giving a bitmap 1 pixel wide and IMG2 one 2 pixels wide, which
     * tells which image is on screen.
     */
    static final String IMG1 = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC";
    static final String IMG2 = "iVBORw0KGgoAAAANSUhEUgAAAAIAAAABCAIAAAB7QOjdAAAADUlEQVR4nGP4z8AARAAI/gH/xp559wAAAABJRU5ErkJggg==";

    /**
     * Every server call in order, compared through List.toString, e.g. "[submit c1 0000, submit c1
     * 1234]".
     */
    private final List<String> calls = new ArrayList<>();
    private Activity activity;
    private Dialog dialog;

    /**
     * Fake server: 1234 verifies; any other code answers with an error desc, IMG2 and new tips;
     * refresh and cancel are only recorded.
     */
    private final VerifyActionListener server = new VerifyActionListener() {
        @Override
        public void submit(String captchaId, String code, VerifyResultListener result) {
            calls.add("submit " + captchaId + " " + code);
            if (code.equals("1234")) {
                result.verifySuccess();
            } else {
                result.refreshResult("验证码错误", bean(1, 300, 100, IMG2, "再输一次"));
            }
        }

        @Override
        public void refresh(String captchaId, int type, VerifyResultListener result) {
            calls.add("refresh " + captchaId + " " + type);
        }

        @Override
        public void cancel(String captchaId) {
            calls.add("cancel " + captchaId);
        }
    };

    @Before
    public void setUp() {
        // VerifyManager is one shared instance, so listeners left by an earlier test are cleared;
        // submitChecksCodeAndListener needs no action listener at all.
        VerifyManager.getInstance().setVerifyActionListener(null);
        VerifyManager.getInstance().setVerifyResultListener(null);
    }

    static ManMachineVerifyBean.DataBean bean(int type, int width, int height, String data, String tips) {
        ManMachineVerifyBean.DataBean bean = new ManMachineVerifyBean.DataBean();
        bean.captchaId = "c1";
        bean.captchaType = type;
        bean.width = width;
        bean.height = height;
        bean.captchaData = data;
        bean.captchaTips = tips;
        return bean;
    }

    private void open(ManMachineVerifyBean.DataBean bean) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // No bean means no extra at all, the case noBeanFinishes covers.
        if (bean != null) {
            intent.putExtra("bean", bean);
        }
        activity = Robolectric.buildActivity(VerifyActivity.class, intent).setup().get();
        dialog = ShadowDialog.getLatestDialog();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(String name) {
        // Views are looked up in the dialog by name; the cast is unchecked, so a wrong type fails
        // at the caller.
        return (T) dialog.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    private String text(String name) {
        return ((TextView) view(name)).getText().toString();
    }

    private int imageWidth(String name) {
        return ((BitmapDrawable) ((ImageView) view(name)).getDrawable()).getBitmap().getWidth();
    }

    /**
     * Types into the big-image field, so only beans large enough to show the big part can use this
     * helper.
     */
    private void submit(String code) {
        ((EditText) view("code_edittext")).setText(code);
        view("submit_btn").performClick();
        idle();
    }

    @Test
    public void noBeanFinishes() {
        open(null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void imageCodeShowsBigOrSmallPart() {
        // 300 × 100 shows the big part and 100 × 40 the small one; each part has its own image
        // view.
        open(bean(1, 300, 100, IMG1, "输入图中字符"));
        assertEquals(View.VISIBLE, view("big_img_verify_layout").getVisibility());
        assertEquals(View.GONE, view("small_img_verify_layout").getVisibility());
        assertEquals(1, imageWidth("verify_img"));
        assertEquals("输入图中字符", text("desc_tv"));

        open(bean(1, 100, 40, IMG1, "小图"));
        assertEquals(View.VISIBLE, view("small_img_verify_layout").getVisibility());
        assertEquals(View.GONE, view("big_img_verify_layout").getVisibility());
        assertEquals(1, imageWidth("small_img_verify_img"));
        assertEquals("小图", text("desc_tv"));
    }

    @Test
    public void submitChecksCodeAndListener() {
        open(bean(1, 300, 100, IMG1, "tips"));
        submit("");
        assertEquals(View.VISIBLE, view("toast_layout").getVisibility());
        assertEquals("内容不能为空", text("toast_tv"));
        // With no action listener registered, even 1234 cannot be checked: the screen shows this
        // toast and stays open.
        submit("1234");
        assertEquals("验证已失效，请关闭后重试", text("toast_tv"));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void wrongCodeRefreshesRightCodeFinishes() {
        VerifyManager.getInstance().setVerifyActionListener(server);
        open(bean(1, 300, 100, IMG1, "tips"));
        // The server's refreshResult replaces the toast, the image (now 2 pixels wide) and the
        // tips, and clears the typed code.
        submit("0000");
        assertEquals("验证码错误", text("toast_tv"));
        assertEquals(2, imageWidth("verify_img"));
        assertEquals("再输一次", text("desc_tv"));
        assertEquals("", text("code_edittext"));
        assertTrue(dialog.isShowing());

        submit("1234");
        assertEquals("[submit c1 0000, submit c1 1234]", calls.toString());
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refreshTooOftenIsRefused() {
        VerifyManager.getInstance().setVerifyActionListener(server);
        open(bean(1, 100, 40, IMG1, "tips"));
        // In looper time, the first refresh 3 s after opening goes through. A second 1.5 s later
        // is refused and not forwarded, and a third 2.5 s after the first goes through, so the
        // required gap lies between 1.5 and 2.5 s. The forwarded type is the bean's captchaType,
        // 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        view("small_img_refresh_layout").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        view("small_img_refresh_layout").performClick();
        assertEquals("刷新太频繁", text("toast_tv"));
        assertEquals("[refresh c1 1]", calls.toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view("small_img_refresh_layout").performClick();
        assertEquals("[refresh c1 1, refresh c1 1]", calls.toString());
    }

    @Test
    public void cancelCloseAndBackCancelAndFinish() {
        VerifyManager.getInstance().setVerifyActionListener(server);
        // Each way of closing gets a fresh activity and a cleared log, and must send exactly one
        // cancel for c1 and finish.
        for (String name : new String[]{"cancel_btn", "close_dialog", "back"}) {
            calls.clear();
            open(bean(1, 300, 100, IMG1, "tips"));
            if (name.equals("back")) {
                dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else {
                view(name).performClick();
            }
            idle();
            assertEquals(name, "[cancel c1]", calls.toString());
            assertTrue(name, activity.isFinishing());
        }
    }

    private WebView openWeb() {
        VerifyManager.getInstance().setVerifyActionListener(server);
        // Type 2 carries the page address in captchaData. The loading layout shows at once, and
        // the WebView is taken from webview_layout only after 20 ms of looper time.
        open(bean(2, 320, 240, "https://example.com/captcha?id=c1", null));
        assertEquals(View.VISIBLE, view("loading_layout").getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return (WebView) ((ViewGroup) view("webview_layout")).getChildAt(0);
    }

    /**
     * An SMS link must start an ACTION_SENDTO intent with an smsto: number and the text in
     * sms_body.
     */
    private void assertSms(String number, String body) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("smsto:" + number, intent.getDataString());
        assertEquals(body, intent.getStringExtra("sms_body"));
    }

    @Test
    public void webCaptchaLoadsUrlAndServesJavascript() {
        WebView webView = openWeb();
        String url = shadowOf(webView).getLastLoadedUrl();
        // The address gets the screen size and then the bean's size appended, here
        // webViewWidth=320 and webViewHeight=240.
        assertTrue(url, url.startsWith("https://example.com/captcha?id=c1&screenWidth="));
        assertTrue(url, url.contains("&screenHeight=") && url.endsWith("&webViewWidth=320&webViewHeight=240"));

        // The bridge is registered under the name Android for page scripts.
        VerifyDialog.JavaScriptInterface js = (VerifyDialog.JavaScriptInterface) shadowOf(webView).getJavascriptInterface("Android");
        // closeAndTransmit submits its argument as the code, recorded as "submit c1 ticket".
        js.closeAndTransmit("ticket");
        // resizeView sets the WebView's layout width and height.
        js.resizeView(300, 150);
        assertEquals(300, webView.getLayoutParams().width);
        assertEquals(150, webView.getLayoutParams().height);
        js.openSms("10086", "hello");
        assertSms("10086", "hello");

        // closeView cancels with the captcha id and finishes the activity.
        js.closeView();
        idle();
        assertEquals("[submit c1 ticket, cancel c1]", calls.toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void smsLinkOpensSmsApp() {
        WebView webView = openWeb();
        // sms: and smsto: links are both taken over (true) and opened as SMS; the body is
        // percent-decoded, so hi%20there arrives as "hi there".
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "sms:10086?body=hi%20there"));
        assertSms("10086", "hi there");
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "smsto:95555?body=abc"));
        assertSms("95555", "abc");
    }
}
