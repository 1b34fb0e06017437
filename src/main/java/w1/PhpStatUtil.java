/*
 * Fire-and-forget reporting: init caches the stats address and the package name, and each act2Reg
 * call sends one GET on its own new thread.
 */
package w1;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 打点统计: reports each start step to the stats server named by common/statUrl in config.ini.
 */
public class PhpStatUtil {
    private static String statUrl;
    private static String appName;

    public static void init(Context context) {
        statUrl = AppConfig.getInstance(context).getValue("common", "statUrl");
        appName = context.getPackageName();
    }

    public static void act2Reg(final String step) {
        // Before init, or with no address configured, statUrl is null or empty and nothing is
        // sent.
        if (TextUtils.isEmpty(statUrl)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Both values are URL-encoded, so a step "open app" goes out as step=open+app.
                    URL url = new URL(statUrl + "?step=" + URLEncoder.encode(step, "UTF-8") + "&app=" + URLEncoder.encode(appName, "UTF-8"));
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setConnectTimeout(5000);
                    conn.setReadTimeout(5000);
                    // getResponseCode is what actually sends the request; failures, including the
                    // 5 s connect and read timeouts, are only logged, with no retry.
                    Log.i("PhpStatUtil", step + " -> " + conn.getResponseCode());
                    conn.disconnect();
                } catch (Exception e) {
                    Log.e("PhpStatUtil", step + " failed: " + e);
                }
            }
        }).start();
    }
}
