package w1;

/**
 * Java side of the game's bridge.
 */
public class JSBridge {
    public static MainActivity mMainActivity;

    /** May be called before LogDialog.init and off the main thread. */
    public static void appendLogDialog(String log) {
        LogDialog.appendLog(log);
    }
}
