// Stand-in for the engine's answer callback of an async game message.
package layaair.game.browser;

public interface HandleMessageCallback {
    void callback(String result);
}
