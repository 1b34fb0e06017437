// Stand-in for the engine's calls into the app: the game's sync and async messages.
package layaair.game.IMarket;

import layaair.game.browser.HandleMessageCallback;

public interface IPluginRuntimeProxy {
    String handleSyncMessage(String name, String parameter);

    void handleAsyncMessage(String name, String parameter, HandleMessageCallback callback);
}
