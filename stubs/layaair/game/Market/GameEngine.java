// Stand-in for the game engine: it renders nothing, its view shows the gameUrl option it was given,
// and the game's messages are handed to the runtime proxy through sendSyncMessage / sendAsyncMessage.
package layaair.game.Market;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;
import layaair.game.browser.HandleMessageCallback;

public class GameEngine implements IPlugin {
    private static GameEngine instance;
    private final Context context;
    private final Map<String, String> options = new HashMap<>();
    private IPluginRuntimeProxy proxy;
    private TextView view;

    public GameEngine(Context context) {
        this.context = context;
        instance = this;
    }

    /** The engine that was created last, as the game's native side would reach it. */
    public static GameEngine getInstance() {
        return instance;
    }

    @Override
    public void game_plugin_set_runtime_proxy(IPluginRuntimeProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void game_plugin_set_option(String key, String value) {
        options.put(key, value);
    }

    @Override
    public void game_plugin_init(int threadMode) {
        view = new TextView(context);
        view.setText("gameUrl: " + options.get("gameUrl"));
    }

    @Override
    public View game_plugin_get_view() {
        return view;
    }

    @Override
    public void game_plugin_onPause() {
    }

    @Override
    public void game_plugin_onResume() {
    }

    @Override
    public void game_plugin_onDestroy() {
    }

    public String sendSyncMessage(String name, String parameter) {
        return proxy.handleSyncMessage(name, parameter);
    }

    public void sendAsyncMessage(String name, String parameter, HandleMessageCallback callback) {
        proxy.handleAsyncMessage(name, parameter, callback);
    }
}
