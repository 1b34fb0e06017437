/*
 * Both paths forward name and parameter without changes, and the async callback is passed along as
 * is, leaving the answer to HandleMessageUtils. The constructor's activity is not kept.
 */
package w1;

import android.app.Activity;

import layaair.game.IMarket.IPluginRuntimeProxy;
import layaair.game.browser.HandleMessageCallback;

/**
 * Hands the game's messages from the engine to HandleMessageUtils.
 */
public class RuntimeProxy implements IPluginRuntimeProxy {
    public RuntimeProxy(Activity activity) {
    }

    @Override
    public String handleSyncMessage(String name, String parameter) {
        return HandleMessageUtils.handleSyncMessage(name, parameter);
    }

    @Override
    public void handleAsyncMessage(String name, String parameter, HandleMessageCallback callback) {
        HandleMessageUtils.handleAsyncMessage(name, parameter, callback);
    }
}
