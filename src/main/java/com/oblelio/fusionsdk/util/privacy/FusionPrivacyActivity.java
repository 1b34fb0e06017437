/*
 * Shows a consent screen for the user agreement and privacy policy in a WebView, and records the
 * user's answer through FsLocalSaveHelper before telling FusionSDK or the listener. onCreate
 * inflates the layout, hides the content area, sets up the WebView and starts a 2000 ms watchdog.
 * Page text is either fetched on a background thread (project names starting with b or z) or built
 * inline, then loaded into the WebView and judged by refreshHtmlContent, once directly and again
 * from the page-finished JavaScript callback. The shared _isPageLoaded flag tells the watchdog
 * whether a page was judged; if none was, consent is recorded as given and the screen closes.
 */
package com.oblelio.fusionsdk.util.privacy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblelio.fusionsdk.FusionSDK;
import com.oblelio.fusionsdk.helper.FsLocalSaveHelper;
import com.oblelio.fusionsdk.helper.FusionConfigHelper;
import com.oblelio.fusionsdk.listener.FsListener;
import com.oblelio.fusionsdk.resource.utils.CustomResourceMgmt;
import com.oblelio.fusionsdk.util.JyLog;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FusionPrivacyActivity extends Activity implements View.OnClickListener {

    /**
     * The SDK's host activity, read in onCreate; used for saving the choice, for config lookups
     * and for posting HTML loads to its UI thread.
     */
    protected Activity _appActivity;
    /**
     * Reset in onCreate, set on the UI thread by refreshHtmlContent, and read from the watchdog
     * thread in setTimeOut.
     */
    protected boolean _isPageLoaded  = false;
    protected Button   btnConfirm;
    protected Button   btnRefuse;
    protected Button   btnFirstLoading;
    protected TextView tvTitle;
    protected TextView tvContent;

    protected RelativeLayout layoutTitle;
    protected RelativeLayout layout;
    protected FusionPrivacyWebView wvContent;

    /**
     * 用户协议是否确认框
     *
     * @param isConfirm
     */
    protected void setIsPrivacyConfirm(boolean isConfirm) {
        // The choice is saved before anyone is notified. On true, FusionSDK continues with the
        // saved init params and listener; on false the listener gets a "check_privacy" result
        // whose map holds the string "false", not a Boolean.
        FsLocalSaveHelper.getInstance().setIsPrivacyConfirm(_appActivity, isConfirm);
        if (isConfirm) {
            FusionSDK.getInstance().onPrivacyConfirm(_appActivity, FsLocalSaveHelper.getInstance().getFsInitParams(), FsLocalSaveHelper.getInstance().getFsListener());
        } else {
            FsListener fsListener = FsLocalSaveHelper.getInstance().getFsListener();
            HashMap<String, Object> map = new HashMap<>();
            map.put("isConfirm", "false");
            fsListener.onCallFunctionResult("check_privacy", map);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _appActivity = FusionSDK.getInstance().getAppActivity();
        _isPageLoaded = false;

        try {
            // Views are looked up by tag on a layout loaded by name through CustomResourceMgmt. If
            // the layout or any tagged view is missing, the exception lands in the catch below,
            // which records consent as given and closes the screen.
            View contentView = CustomResourceMgmt.getInstance(this).getLayout("jy_privacy_confirm_webview_layout");
            setContentView(contentView);

            layout = contentView.findViewWithTag("privacy_content");
            btnConfirm = contentView.findViewWithTag("privacy_confirm_btn");
            btnRefuse = contentView.findViewWithTag("privacy_refuse_btn");
            btnFirstLoading = contentView.findViewWithTag("privacy_first_loading_btn");

            layoutTitle = contentView.findViewWithTag("privacy_title_layout");
            tvTitle = contentView.findViewWithTag("privacy_title_tv");

            btnConfirm.setOnClickListener(this);
            btnRefuse.setOnClickListener(this);
            // The content area stays hidden until refreshHtmlContent decides the page is worth
            // showing.
            layout.setVisibility(View.GONE);

            wvContent = contentView.findViewWithTag("privacy_webview");
            initWebView();

            // The watchdog starts only after loading has begun, so its 2000 ms covers the fetch
            // and the WebView load.
            setTimeOut();
        } catch (Exception e) {
            e.printStackTrace();
            setIsPrivacyConfirm(true);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == btnConfirm) {
            // finish only marks the activity as closing, so saving still runs after it. On refuse,
            // the refusal is saved and reported first, then System.exit(0) ends the whole process.
            finish();
            setIsPrivacyConfirm(true);
        } else if (btnRefuse == v) {
            setIsPrivacyConfirm(false);
            finish();
            System.exit(0);
        }
    }

    /**
     * 加载网站内容
     * 千万不能放到主线程中操作
     *
     * @param url
     * @return
     */
    protected String getHttpsContent(final String url) {
        // Reads the whole response off the main thread: the "\\A" delimiter (start of input) makes
        // next() return the full stream as one token. The method returns "" at once; the text is
        // delivered only through loadHtmlContent. If the stream is empty, html is null and
        // loadHtmlContent throws, which the catch swallows; on any failure nothing is loaded and
        // the watchdog decides.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String html = null;
                try {
                    Scanner scanner = new Scanner(new URL(url).openStream(), StandardCharsets.UTF_8.toString());
                    scanner.useDelimiter("\\A");
                    html = scanner.hasNext() ? scanner.next() : null;
                    scanner.close();
                    loadHtmlContent(html);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (null != html) {
                    Log.i(this.getClass().toString() + "//getHttpsContent()", html);
                }
            }
        }).start();
        return "";
    }

    protected void loadHtmlContent(String content) {
        final String formatContent;
        // Drops everything before the first "<body>", e.g. "<html><head>x</head><body>Hi</body>"
        // becomes "<body>Hi</body>"; without that tag the whole text is kept. Newlines then become
        // <br> so plain-text line breaks still show.
        int pos = content.indexOf("<body>");
        if (pos >= 0) {
            formatContent = content.substring(pos);
        } else {
            formatContent = content;
        }
        final String htmlContent = formatContent.replaceAll("\n","<br>");
        // Posted to the host activity's UI thread because WebView calls must run there, and this
        // method is also called from the fetch thread.
        _appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String mimeType = "text/html; charset=UTF-8";
                String encoding = "base64";
                // Base64 with the "base64" encoding argument stops characters such as '#' or '%'
                // in the HTML from being read as URL syntax by loadData.
                String encode = Base64.encodeToString(htmlContent.getBytes(), Base64.DEFAULT);
                wvContent.loadData(encode, mimeType, encoding);

                // 把HTML内容回调到Java
                refreshHtmlContent(htmlContent);
            }
        });
    }

    /**
     * Must run after wvContent is found in onCreate. The "local_obj" name is what the
     * page-finished script calls to hand the page back through InJavaScriptLocalObj.
     */
    protected void initWebView() {
        // 启用javascript
        wvContent.getSettings().setJavaScriptEnabled(true);
        // 添加一个对象, 让JS可以访问该对象的方法
        wvContent.addJavascriptInterface(new InJavaScriptLocalObj(), "local_obj");
        wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!TextUtils.isEmpty(url)) {
                    // Every link tap opens FusionPrivacyActivity2 with the link in the "url"
                    // extra, while this WebView stays on its own page.
                    Intent intent = new Intent(FusionPrivacyActivity.this,FusionPrivacyActivity2.class);
                    intent.putExtra("url",url);
                    startActivity(intent);
                }
                // 自己处理超链接url的跳转，return true
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                // The injected script wraps the document's inner HTML in '<head>'...'</head>' and
                // calls showSource, so refreshHtmlContent judges the page a second time, now from
                // the JavaScript bridge thread.
                super.onPageFinished(view, url);
                // html加载完成之后，把页面内容回调到 JavascriptInterface
                view.loadUrl("javascript:window.local_obj.showSource('<head>'+" + "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
            }
        });

        // Projects starting with b or z load the remote page from getUrl; all others get an inline
        // text linking to the contract and privacy URLs.
        if (isZgameOrBgame()) {
            getHttpsContent(getUrl());
        } else {
            String text = "<html><head>" +
                    "<title></title>" +
                    "</head><body>" +
                    "为更好地为您提供与游戏相关服务，我们会根据您使用服务的具体功能需要，收集必要的用户信息。您可通过阅读" +
                    "<a href=\"" + getContractUrl() + "\">《用户协议》</a>和<a href=\"" + getPrivacyUrl() + "\">《隐私政策》</a>" +
                    "了解我们收集、使用、存储、分享个人信息的情况，以及对您个人隐私的保护措施。如您同意，请点击下方按钮【同意】接受我们的服务。" +
                    "</body></html>";
            loadHtmlContent(text);
        }
    }

    protected boolean isZgameOrBgame() {
        String platformTag = FusionConfigHelper.getInstance().getPlatformTag(_appActivity);
        String projectName = FusionConfigHelper.getInstance().getProjectName();
        // Only the first character decides: "Bxx" and "zyy" give true, "w1x" gives false.
        String prefix = projectName.toLowerCase();
        return prefix.startsWith("b") || prefix.startsWith("z");
    }

    protected String getPrivacyUrl() {
        String platformTag = FusionConfigHelper.getInstance().getPlatformTag(_appActivity);
        String projectName = FusionConfigHelper.getInstance().getProjectName();
        String prefix = projectName.toLowerCase();
        String privacyUrl = "https://" + projectName.toLowerCase() + ".gamesite.example/privacy/?platform=" + platformTag;
        String url = FsLocalSaveHelper.getInstance().getFsInitParams().privacyPrivacyUrl;
        if (!TextUtils.isEmpty(url)) {
            privacyUrl = url + platformTag;
            JyLog.i("------------------------------FusionPrivacyActivity custom privacyUrl = " + privacyUrl);
        }
        JyLog.i("------------------------------FusionPrivacyActivity getPrivacyUrl = " + privacyUrl);
        return privacyUrl;
    }

    protected String getContractUrl() {
        String platformTag = FusionConfigHelper.getInstance().getPlatformTag(_appActivity);
        String projectName = FusionConfigHelper.getInstance().getProjectName();
        String prefix = projectName.toLowerCase();
        String contractUrl = "";
        // "w1" is tested before "w" because every "w1" name also starts with "w"; only "w1" names
        // get index.php, and the other two branches build the same URL.
        if (prefix.startsWith("w1")) {
            contractUrl = "https://" + projectName.toLowerCase() + ".gamesite.example/contract/index.php?platform=" + platformTag;
        } else if (prefix.startsWith("w")) {
            contractUrl = "https://" + projectName.toLowerCase() + ".gamesite.example/contract/?platform=" + platformTag;
        } else {
            contractUrl = "https://" + projectName.toLowerCase() + ".gamesite.example/contract/?platform=" + platformTag;
        }
        // Same override rule as getPrivacyUrl, using privacyContractUrl.
        String url = FsLocalSaveHelper.getInstance().getFsInitParams().privacyContractUrl;
        if (!TextUtils.isEmpty(url)) {
            contractUrl = url + platformTag;
            JyLog.i("------------------------------FusionPrivacyActivity custom contractUrl = " + contractUrl);
        }
        JyLog.i("------------------------------FusionPrivacyActivity getContractUrl = " + contractUrl);
        return contractUrl;
    }

    /**
     * 更新html内容
     */
    protected void refreshHtmlContent(String html) {
        // 把HTML内容回调到Java
        Log.i("网页内容", html);
        // Called from the UI thread via loadHtmlContent and from the JavaScript bridge thread via
        // showSource, so the decision is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                boolean confirm = true;
                // A judged page, shown or not, stops the watchdog from confirming a second time.
                _isPageLoaded = true;
                // 含中文且非403/404的页面才展示，否则直接确认
                if (!isContainChinese(html) || html.contains("403 ") || html.contains("404 ")) {
                    confirm = true;
                } else {
                    // A page with Chinese, no "403 "/"404 " and containing "无内容" is neither shown
                    // nor confirmed: the content stays hidden and, with _isPageLoaded already
                    // true, the watchdog will not close the screen.
                    if (!html.contains("无内容")) {
                        confirm = false;
                        // Showing the content also hides the first-loading button.
                        layout.setVisibility(View.VISIBLE);
                        btnFirstLoading.setVisibility(View.GONE);
                    }
                }
                // The page-finished callback judges the same page again, and a late page may come
                // after the watchdog: a closing screen confirms no second time.
                if (confirm && !isFinishing()) {
                    setIsPrivacyConfirm(confirm);
                    finish();
                }
            }
        });
    }

    /**
     * 判断字符串中是否包含中文
     *
     * @param str 待检验的字符串
     * @return 是否包含中文字符，是为true，否为false
     */
    public boolean isContainChinese(String str) {
        // Matches one character in U+4E00..U+9FA5; find() stops at the first hit, so "abc用" gives
        // true and "abc" gives false.
        Pattern ch = Pattern.compile("[\u4E00-\u9FA5]");
        Matcher m = ch.matcher(str);
        if (m.find()) {
            return true;
        } else {
            return false;
        }
    }

    final class InJavaScriptLocalObj {
        @JavascriptInterface
        public void showSource(String html) {
            refreshHtmlContent(html);
        }
    }

    protected String getUrl() {
        String platformTag = FusionConfigHelper.getInstance().getPlatformTag(_appActivity);
        String projectName = FusionConfigHelper.getInstance().getProjectName();
        String prefix = projectName.toLowerCase();
        String platform = ".gamesite.example/gather/?platform=";
        if (prefix.startsWith("z")) {
            platform = ".gamesite.example/gather/?platform=";
        } else if (prefix.startsWith("b")) {
            platform = ".partnergames.example/gather/?platform=";
        }
        String url = "https://" + projectName.toLowerCase() + platform + platformTag + "&type=android";
        JyLog.i("------------------------------FusionPrivacyActivity url = " + url);
        return url;
    }

    protected void setTimeOut() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // This runs after 2000 ms. If no page has been judged by then, consent is
                    // assumed and the screen closes.
                    Thread.sleep(2000);
                    // Checked once; a page judged later is still handled by refreshHtmlContent.
                    if (!_isPageLoaded) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setIsPrivacyConfirm(true);
                                finish();
                            }
                        });
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back does nothing and the user must confirm or refuse.
        JyLog.w("-----FusionPrivacyActivity onBackPressed");
    }

    /**
     * 是否需要打开单展示隐私协议网页
     *
     * @return
     */
    public static boolean checkIsPrivacySingle(Activity _appActivity) {
        // Returns false for every activity.
        return false;
    }
}
