/*
 * Shows a captcha either as a native image-and-code form (captchaType 1) or as a web page in a
 * WebView (captchaType 2), and routes user actions to the VerifyManager singleton. Submit, refresh
 * and cancel go out to it, while a VerifyResultListener registered in setData brings back new
 * content, toasts or success. The constructor inflates the layout and shows the dialog at once,
 * and setData must then be called to fill it. Close paths in this class funnel into safeDismiss,
 * which moves to the main thread, runs once, releases posted work, the listener and the WebView,
 * and notifies the external dismiss listener only once. Callbacks check isDialogActive, so work
 * posted before dismissal does nothing afterwards.
 */
package com.ld.sdk.account.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ld.sdk.account.VerifyManager;
import com.ld.sdk.account.bean.ManMachineVerifyBean;
import com.ld.sdk.account.listener.VerifyResultListener;
import com.ld.sdk.account.utils.LdUtils;

import java.net.URLDecoder;

public class VerifyDialog extends Dialog {

    private View mView;
    private TextView mToastTv;
    private final int mScreenHeight;
    private final int mScreenWidth;
    private WebView mWebView;
    private FrameLayout mWebViewLayout;
    private View mLoadingLayout;
    private EditText mEditText;
    private TextView mDescTv;
    private ImageView mVerifyImg;
    private LinearLayout mRootLayout;
    private View mToastLayout;
    private View mRefreshLayout;
    /**
     * Kept so releaseResources can clear this same instance from VerifyManager.
     */
    private VerifyResultListener mVerifyResultListener;
    private int mType;
    /**
     * Time in ms of the last accepted refresh click; 0, which setVerifyContent restores, lets the
     * next refresh through.
     */
    private long clickTime;
    private String mCaptchaId;
    private AnimationDrawable animationDrawable;
    private String mVerifyUrl;
    private Runnable mCreateWebViewRunnable;
    private Runnable mHideLoadingRunnable;
    private DialogInterface.OnDismissListener mExternalDismissListener;
    /**
     * Bound to the main looper to move JavaScript-bridge calls and off-thread dismissals onto the
     * UI thread; releaseResources drops all of its pending messages.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by safeDismiss before anything else; once true, isDialogActive is false and a repeated
     * safeDismiss returns at once.
     */
    private boolean mDismissed;
    /**
     * Guards notifyExternalDismiss so the host's listener fires at most once, whichever dismissal
     * path runs.
     */
    private boolean mExternalDismissNotified;

    public VerifyDialog(Context context, int widthPixels, int heightPixels, DialogInterface.OnDismissListener externalDismissListener) {
        super(context, LdUtils.getResId(context, "style","ld_transparent_dialog"));
        mScreenHeight = heightPixels;
        mScreenWidth = widthPixels;
        mExternalDismissListener = externalDismissListener;
        initView(context);
        // Also fires after safeDismiss calls super.dismiss(), so releaseResources can run a second
        // time; the notified flag keeps the external listener to one call.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                releaseResources();
                notifyExternalDismiss(dialogInterface);
            }
        });
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Acts only on key release, so one back press cancels once; returning true keeps
                // the default dialog cancel from also running.
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    VerifyManager.getInstance().cancel(mCaptchaId);
                    safeDismiss();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Registered on the WebView as "Android". Its methods are called on a WebView background
     * thread, so UI work is posted to the main thread.
     */
    public class JavaScriptInterface {

        @JavascriptInterface
        public void closeView() {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    VerifyManager.getInstance().cancel(mCaptchaId);
                    VerifyDialog.this.safeDismiss();
                }
            });
        }

        @JavascriptInterface
        public void closeAndTransmit(String machineCode) {
            // Submits only while VerifyManager reports an action listener; otherwise the user gets
            // an expired-verification toast and nothing is sent.
            if (!VerifyManager.getInstance().hasVerifyActionListener()) {
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        showToastLayout("验证已失效，请关闭后重试");
                    }
                });
                return;
            }
            // Runs on the bridge thread, not posted to the main thread.
            VerifyManager.getInstance().submit(mCaptchaId, machineCode);
        }

        @JavascriptInterface
        public void resizeView(int width, int height) {
            // setWebViewSize posts the layout change to the main thread itself.
            setWebViewSize(width, height);
        }

        @JavascriptInterface
        public void openSms(String phone, String content) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    openSmsPage(phone, content);
                }
            });
        }
    }

    /**
     * Shared by the cancel button and the close area of the native form; both cancel the captcha
     * in VerifyManager before dismissing.
     */
    private final View.OnClickListener closeOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            VerifyManager.getInstance().cancel(mCaptchaId);
            safeDismiss();
        }
    };

    /**
     * Inflates the layout, sizes the window to the pixels passed to the constructor and shows the
     * dialog; setData later looks up its views inside mView.
     */
    private void initView(Context context) {
        mView = LdUtils.getResLayout(context, "ld_man_machine_verify_layout");
        mRootLayout = (LinearLayout) LdUtils.getResViewId(context, "root_layout", mView);
        mToastLayout = LdUtils.getResViewId(context, "toast_layout", mView);

        setContentView(mView);
        mToastTv = (TextView) LdUtils.getResViewId(context, "toast_tv", mView);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = mScreenWidth;
            lp.height = mScreenHeight;
            window.setAttributes(lp);
            // Only when LdUtils.isLdPlayer() holds and the package name matches, the window
            // becomes an overlay: TYPE_APPLICATION_OVERLAY from API 26 and TYPE_SYSTEM_ALERT
            // before it, both of which need the overlay permission.
            if (LdUtils.isLdPlayer() && context.getPackageName().equals("com.android.flysilkworm")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                } else {
                    window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                }
            }
        }
        show();
    }

    /**
     * A null bean dismisses at once. Type 1 picks the small layout only when both sides are under
     * 200, so 150x80 is small but 150x250 uses the big one. Type 2 builds the WebView. Other types
     * show neither, yet still set content and register the listener.
     */
    public void setData(ManMachineVerifyBean.DataBean dataBean) {
        if (dataBean != null) {
            mCaptchaId = dataBean.captchaId;
            mType = dataBean.captchaType;
            if (dataBean.captchaType == 1) {
                mDescTv = (TextView) LdUtils.getResViewId(getContext(), "desc_tv", mView);
                View smallImgVerifyLayout = LdUtils.getResViewId(getContext(), "small_img_verify_layout", mView);
                View bigImgVerifyLayout = LdUtils.getResViewId(getContext(), "big_img_verify_layout", mView);
                if (dataBean.height < 200 && dataBean.width < 200) {
                    smallImgVerifyLayout.setVisibility(View.VISIBLE);
                    mVerifyImg = (ImageView) LdUtils.getResViewId(getContext(), "small_img_verify_img", mView);
                    mEditText = (EditText) LdUtils.getResViewId(getContext(), "small_img_code_edittext", mView);
                    mRefreshLayout = LdUtils.getResViewId(getContext(), "small_img_refresh_layout", mView);
                } else {
                    mVerifyImg = (ImageView) LdUtils.getResViewId(getContext(), "verify_img", mView);
                    mEditText = (EditText) LdUtils.getResViewId(getContext(), "code_edittext", mView);
                    mRefreshLayout = LdUtils.getResViewId(getContext(), "refresh_layout", mView);
                    mEditText.setVisibility(View.VISIBLE);
                    smallImgVerifyLayout.setVisibility(View.GONE);
                    bigImgVerifyLayout.setVisibility(View.VISIBLE);
                }
                setClickListener(mView);
            } else if (dataBean.captchaType == 2) {
                showWebView(dataBean, mView);
            }
            // Does nothing for type 2, since mVerifyImg stays null there.
            setVerifyContent(dataBean);
            setVerifyResultListener();
        } else {
            safeDismiss();
        }
    }

    /**
     * Hides the loading view once the page reports 100 percent; mHideLoadingRunnable hides it
     * after 5 s if that never happens.
     */
    private class VerifyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100 && isDialogActive() && mLoadingLayout != null && mLoadingLayout.getVisibility() == View.VISIBLE) {
                stopLoadingAnimation();
                mLoadingLayout.setVisibility(View.GONE);
            }
        }
    }

    private class VerifyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        /**
         * SMS-style URLs go to the messaging app. Every other URL is loaded in this same WebView,
         * and both cases return true so no external browser opens.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (openSmsPage(url)) {
                return true;
            }
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Returns true when the URL was handled. A failure after parsing also returns true, so a
     * broken sms link is never loaded into the WebView. Example: "sms:12345?body=hi" opens the
     * composer with phone "12345" and body "hi".
     */
    private boolean openSmsPage(String url) {
        try {
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (!isSmsScheme(scheme)) {
                return false;
            }

            String phone = getSmsPhone(uri);
            String body = getQueryParameter(url, "body");
            openSmsPage(phone, body);
            return true;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Opens the composer with ACTION_SENDTO and an smsto URI; a null phone becomes empty.
     * FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-activity context, and failure only
     * shows a toast.
     */
    private void openSmsPage(String phone, String body) {
        if (!isDialogActive()) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.fromParts("smsto", phone == null ? "" : phone, null));
            if (!TextUtils.isEmpty(body)) {
                intent.putExtra("sms_body", body);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        } catch (Exception e) {
            showToastLayout("无法打开短信");
        }
    }

    private boolean isSmsScheme(String scheme) {
        return "sms".equalsIgnoreCase(scheme)
                || "smsto".equalsIgnoreCase(scheme)
                || "mms".equalsIgnoreCase(scheme)
                || "mmsto".equalsIgnoreCase(scheme);
    }

    private String getSmsPhone(Uri uri) {
        if (uri == null) {
            return "";
        }
        String phone = uri.getSchemeSpecificPart();
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        int queryIndex = phone.indexOf('?');
        if (queryIndex >= 0) {
            phone = phone.substring(0, queryIndex);
        }
        while (phone.startsWith("//")) {
            phone = phone.substring(2);
        }
        return phone;
    }

    /**
     * Parsed by hand because "sms:123?body=x" is an opaque URI, for which Uri.getQueryParameter
     * throws. The first matching name wins, a fragment is cut off, and a missing key or query
     * yields "". Example: "sms:1?body=a%20b#x" with key "body" returns "a b".
     */
    private String getQueryParameter(String url, String key) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return "";
        }
        int queryIndex = url.indexOf('?');
        if (queryIndex < 0 || queryIndex >= url.length() - 1) {
            return "";
        }

        String query = url.substring(queryIndex + 1);
        int fragmentIndex = query.indexOf('#');
        if (fragmentIndex >= 0) {
            query = query.substring(0, fragmentIndex);
        }
        String[] pairs = query.split("&");
        for (String pair : pairs) {
            int equalIndex = pair.indexOf('=');
            String name = equalIndex >= 0 ? pair.substring(0, equalIndex) : pair;
            if (key.equals(decodeUrl(name))) {
                String value = equalIndex >= 0 ? pair.substring(equalIndex + 1) : "";
                return decodeUrl(value);
            }
        }
        return "";
    }

    /**
     * URLDecoder also turns '+' into a space; malformed escapes fall back to the raw text.
     */
    private String decodeUrl(String value) {
        try {
            return value == null ? "" : URLDecoder.decode(value, "UTF-8");
        } catch (Exception e) {
            return value == null ? "" : value;
        }
    }

    /**
     * Hides the native form and starts the loading animation, then creates the WebView 20 ms later
     * and schedules a 5 s fallback that hides the loading view.
     */
    private void showWebView(ManMachineVerifyBean.DataBean dataBean, View rootView) {
        mVerifyUrl = dataBean.captchaData;
        mRootLayout.setVisibility(View.GONE);
        mWebViewLayout = (FrameLayout) LdUtils.getResViewId(getContext(), "webview_layout", rootView);
        mLoadingLayout = LdUtils.getResViewId(getContext(), "loading_layout", rootView);
        mLoadingLayout.setVisibility(View.VISIBLE);
        ImageView loadingImg = (ImageView) LdUtils.getResViewId(getContext(), "ld_verify_dialog_loading_img", rootView);
        // Assumes the loading image's drawable is an AnimationDrawable; stopLoadingAnimation stops
        // it later.
        animationDrawable = (AnimationDrawable) loadingImg.getDrawable();
        animationDrawable.start();
        mCreateWebViewRunnable = new Runnable() {
            @Override
            public void run() {
                if (!isDialogActive() || mWebViewLayout == null) {
                    return;
                }
                WebView webView = new WebView(getContext());
                mWebView = webView;
                mWebViewLayout.addView(webView);
                // addView on a FrameLayout gives the WebView FrameLayout.LayoutParams, so this
                // cast holds.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) webView.getLayoutParams();
                layoutParams.width = mScreenWidth;
                layoutParams.height = mScreenHeight;
                webView.setLayoutParams(layoutParams);
                // Registered before loadUrl so the page can call Android.closeView,
                // closeAndTransmit, resizeView and openSms from its first script.
                webView.addJavascriptInterface(new JavaScriptInterface(), "Android");
                webView.getSettings().setDefaultTextEncodingName("utf-8");
                //让js支持页面
                webView.getSettings().setJavaScriptEnabled(true);
                //让webview支持缩放
                webView.getSettings().setSupportZoom(true);
                webView.getSettings().setBuiltInZoomControls(true);
                // 支持 viewport 属性
                webView.getSettings().setUseWideViewPort(true);
                // 设置webview支持适应屏幕缩放
                webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                // 自适应屏幕
                webView.getSettings().setLoadWithOverviewMode(true);

                webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                webView.getSettings().setLoadsImagesAutomatically(true);
                webView.getSettings().setDomStorageEnabled(true);

                webView.setWebViewClient(new VerifyWebViewClient());
                // Appends sizes for the page: with a 1080x1920 screen and a 300x200 bean, the URL
                // gains screenWidth=1080&screenHeight=1920&webViewWidth=300&webViewHeight=200.
                Uri.Builder builder = Uri.parse(mVerifyUrl).buildUpon();
                builder.appendQueryParameter("screenWidth", String.valueOf(mScreenWidth));
                builder.appendQueryParameter("screenHeight", String.valueOf(mScreenHeight));
                builder.appendQueryParameter("webViewWidth", String.valueOf(dataBean.width));
                builder.appendQueryParameter("webViewHeight", String.valueOf(dataBean.height));
                mVerifyUrl = builder.toString();

                webView.setWebChromeClient(new VerifyWebChromeClient());
                webView.loadUrl(mVerifyUrl);
            }
        };
        mWebViewLayout.postDelayed(mCreateWebViewRunnable, 20);
        mHideLoadingRunnable = new Runnable() {
            @Override
            public void run() {
                if (!isDialogActive() || mLoadingLayout == null || mLoadingLayout.getVisibility() != View.VISIBLE) {
                    return;
                }
                stopLoadingAnimation();
                mLoadingLayout.setVisibility(View.GONE);
            }
        };
        mWebViewLayout.postDelayed(mHideLoadingRunnable, 5000);
    }

    /**
     * Registers with VerifyManager so results reach this dialog; releaseResources unregisters the
     * same instance on dismissal.
     */
    private void setVerifyResultListener() {
        mVerifyResultListener = new VerifyResultListener() {
            @Override
            public void refreshResult(String desc, ManMachineVerifyBean.DataBean dataBean) {
                if (!isDialogActive() || mRootLayout == null) {
                    return;
                }
                // Posted so view updates run on the UI thread, and the activity is checked again
                // because the dialog may close in between.
                mRootLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isDialogActive()) {
                            return;
                        }
                        if (dataBean != null) {
                            setVerifyContent(dataBean);
                        }
                        if (desc != null && !desc.equals("")) {
                            showToastLayout(desc);
                        }
                    }
                });
            }

            @Override
            public void verifySuccess() {
                // safeDismiss moves to the main thread itself, so this can be called from any
                // thread.
                safeDismiss();
            }

            @Override
            public void showToast(String toast) {
                showToastLayout(toast);
            }
        };
        VerifyManager.getInstance().setVerifyResultListener(mVerifyResultListener);

    }

    private void setClickListener(View rootView) {
        Button submitBtn = (Button) LdUtils.getResViewId(getContext(), "submit_btn", rootView);
        Button cancelBtn = (Button) LdUtils.getResViewId(getContext(), "cancel_btn", rootView);
        View closeLayout = LdUtils.getResViewId(getContext(), "close_dialog", rootView);
        cancelBtn.setOnClickListener(closeOnClickListener);
        closeLayout.setOnClickListener(closeOnClickListener);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mEditText is the small or big layout's field, chosen in setData.
                String machineCode = mEditText.getText().toString();
                if (machineCode.isEmpty()) {
                    showToastLayout("内容不能为空");
                    return;
                }
                if (!VerifyManager.getInstance().hasVerifyActionListener()) {
                    showToastLayout("验证已失效，请关闭后重试");
                    return;
                }
                VerifyManager.getInstance().submit(mCaptchaId, machineCode);
            }
        });

        mRefreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click at t=1000 followed by one at t=2500 is rejected, since 1500 < 2000; only
                // accepted clicks update clickTime.
                if (System.currentTimeMillis() - clickTime < 2000) {
                    showToastLayout("刷新太频繁");
                    return;
                }
                clickTime = System.currentTimeMillis();
                VerifyManager.getInstance().refresh(mCaptchaId, mType);
            }
        });
    }

    /**
     * Only the native image type has mVerifyImg. It clears the input, decodes captchaData into a
     * bitmap through LdUtils and shows the tip text, posted to the UI thread.
     */
    private void setVerifyContent(ManMachineVerifyBean.DataBean dataBean) {
        clickTime = 0;
        if (mVerifyImg != null) {
            mEditText.post(new Runnable() {
                @Override
                public void run() {
                    if (!isDialogActive() || mEditText == null || mVerifyImg == null || mDescTv == null) {
                        return;
                    }
                    mEditText.setText("");
                    mVerifyImg.setImageBitmap(LdUtils.stringToBitmap(dataBean.captchaData));
                    mDescTv.setText(dataBean.captchaTips);
                }
            });
        }
    }

    /**
     * Hides the toast area; showToastLayout schedules it 2500 ms after each toast.
     */
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (isDialogActive() && mToastLayout != null) {
                mToastLayout.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Cancels any pending hide first so each toast gets its full 2500 ms: toasts at 0 and 2000 ms
     * hide at 4500, not 2500.
     */
    private void showToastLayout(String toast) {
        if (!isDialogActive() || mToastLayout == null) {
            return;
        }
        mToastLayout.removeCallbacks(mRunnable);
        mToastTv.setText(toast);
        mToastLayout.setVisibility(View.VISIBLE);
        mToastLayout.postDelayed(mRunnable, 2500);
    }

    /**
     * Overridden so every Dialog dismiss or cancel goes through the once-only release in
     * safeDismiss.
     */
    @Override
    public void dismiss() {
        safeDismiss();
    }

    /**
     * Off the main thread it re-posts itself. Resources are released before super.dismiss(). If
     * the dialog is not showing or dismiss throws, the external listener is notified directly so
     * the host still learns the dialog is gone.
     */
    public void safeDismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    safeDismiss();
                }
            });
            return;
        }
        if (mDismissed) {
            return;
        }
        mDismissed = true;
        releaseResources();
        try {
            if (isShowing()) {
                super.dismiss();
            } else {
                notifyExternalDismiss(this);
            }
        } catch (Exception e) {
            notifyExternalDismiss(this);
        }
    }

    /**
     * False once safeDismiss has started or the window is no longer showing; posted callbacks use
     * it to skip work.
     */
    private boolean isDialogActive() {
        return !mDismissed && isShowing();
    }

    /**
     * Runs inline when already on the main thread, so calls keep their order there.
     */
    private void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mMainHandler.post(runnable);
        }
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending post on mMainHandler. The view
     * callbacks are removed one by one because they were posted on views, not on the handler.
     */
    private void releaseResources() {
        mMainHandler.removeCallbacksAndMessages(null);
        VerifyManager.getInstance().clearVerifyResultListener(mVerifyResultListener);
        mVerifyResultListener = null;
        if (mToastLayout != null) {
            mToastLayout.removeCallbacks(mRunnable);
        }
        if (mWebViewLayout != null) {
            if (mCreateWebViewRunnable != null) {
                mWebViewLayout.removeCallbacks(mCreateWebViewRunnable);
            }
            if (mHideLoadingRunnable != null) {
                mWebViewLayout.removeCallbacks(mHideLoadingRunnable);
            }
        }
        stopLoadingAnimation();
        destroyWebView();
    }

    private void stopLoadingAnimation() {
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    /**
     * Stops loading, removes the bridge and clients and detaches the WebView from its parent
     * before destroy(). Any Throwable is swallowed so dismissal continues, and mWebView is cleared
     * either way, which makes setWebViewSize a no-op afterwards.
     */
    private void destroyWebView() {
        WebView webView = mWebView;
        if (webView == null) {
            return;
        }
        try {
            webView.stopLoading();
            webView.removeJavascriptInterface("Android");
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            ViewParent parent = webView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.destroy();
        } catch (Throwable ignored) {
        }
        mWebView = null;
    }

    /**
     * The listener is cleared before it is called, so a re-entrant dismissal, such as the host
     * finishing and calling safeDismiss again, cannot fire it twice.
     */
    private void notifyExternalDismiss(DialogInterface dialogInterface) {
        if (mExternalDismissNotified) {
            return;
        }
        mExternalDismissNotified = true;
        DialogInterface.OnDismissListener listener = mExternalDismissListener;
        mExternalDismissListener = null;
        if (listener != null) {
            listener.onDismiss(dialogInterface);
        }
    }

    /**
     * Width and height from the page are written unchanged into the layout params, which Android
     * reads as pixels.
     */
    private void setWebViewSize(int width, int height) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (mWebView == null) {
                    return;
                }
                ViewGroup.LayoutParams layoutParams = mWebView.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                mWebView.setLayoutParams(layoutParams);
            }
        });
    }

}
