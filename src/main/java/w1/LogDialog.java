/*
 * In-app log viewer: lines from any thread go into one shared buffer, and the dialog's text view
 * is refreshed from it on the UI thread. init must run first to build the dialog. Until then,
 * lines are only buffered and showLogDialog returns without effect.
 */
package w1;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * 日志对话框: lists the appended lines under its title. Lines appended while it is hidden show
 * when it opens.
 */
public class LogDialog {
    /**
     * Guarded by its own lock, since appendLog may run on other threads while showLogs reads the
     * buffer on the UI thread.
     */
    private static final StringBuilder logs = new StringBuilder();
    private static Activity mActivity;
    private static AlertDialog mDialog;
    private static TextView mLogTv;

    public static void init(Activity activity) {
        mActivity = activity;
        mLogTv = new TextView(activity);
        ScrollView scrollView = new ScrollView(activity);
        scrollView.addView(mLogTv);
        // A null listener still closes the dialog, since AlertDialog buttons dismiss it by
        // default.
        mDialog = new AlertDialog.Builder(activity).setTitle("日志记录").setView(scrollView)
                .setNegativeButton("关闭", null).create();
    }

    public static void showLogDialog(final boolean isShow, final String title) {
        if (mActivity == null) {
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty or null title keeps the last one set, so a title given once sticks for
                // later shows.
                if (!TextUtils.isEmpty(title)) {
                    mDialog.setTitle(title);
                }
                if (isShow) {
                    // Refreshing before show covers lines buffered before init, for which no UI
                    // update was posted.
                    showLogs();
                    mDialog.show();
                } else {
                    mDialog.dismiss();
                }
            }
        });
    }

    public static void appendLog(String log) {
        synchronized (logs) {
            logs.append(log).append('\n');
        }
        if (mActivity != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showLogs();
                }
            });
        }
    }

    private static void showLogs() {
        synchronized (logs) {
            mLogTv.setText(logs);
        }
    }
}
