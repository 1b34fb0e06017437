// Stand-in for the engine's APK updater. No update server can be had, so the check answers
// `result` (1: no update, start the engine) on the main thread. The app's properties are read
// from assets/app.properties.
package layaair.autoupdateversion;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;

import java.io.InputStream;
import java.util.Properties;

public class AutoUpdateAPK {
    private static final Properties properties = new Properties();
    private static boolean loaded;
    /** The update server's verdict: 1 start, 3 quit, 99 stay, other finish. */
    public static int result = 1;

    public AutoUpdateAPK(Context context, final ValueCallback<Integer> callback) {
        if (!loaded) {
            loaded = true;
            try (InputStream in = context.getAssets().open("app.properties")) {
                properties.load(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onReceiveValue(result);
            }
        });
    }

    public static String getProperty(String key) {
        return properties.getProperty(key, "");
    }

    public static void setProperty(String key, String value) {
        properties.setProperty(key, value);
    }
}
