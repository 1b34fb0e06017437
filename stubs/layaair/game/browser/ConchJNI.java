// Stand-in for the engine's native bridge: no game runs here, so a script for the game is only logged.
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
    public static void RunJS(String script) {
        Log.i("ConchJNI", script);
    }
}
