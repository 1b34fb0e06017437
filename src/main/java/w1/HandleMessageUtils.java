/*
 * Handles named messages that carry a parameter. Both handlers log the name and the parameter; the
 * sync handler then returns a fixed string, and the async one passes a fixed string to the
 * callback right away on the calling thread.
 */
package w1;

import android.util.Log;

import layaair.game.browser.HandleMessageCallback;

public class HandleMessageUtils {
    private static final String LOG_TAG = "HandleMessageUtils";

    public static String handleSyncMessage(String _name, String _parameter) {
        Log.d(LOG_TAG, _name + " " + _parameter);
        return "sync result";
    }

    public static void handleAsyncMessage(
        final String _name, 
        final String _parameter, 
        final HandleMessageCallback _callback
    ) {
        Log.d(LOG_TAG, _name + " " + _parameter);
        _callback.callback("async result");
    }
}
