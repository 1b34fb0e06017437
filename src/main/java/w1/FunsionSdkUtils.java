/*
 * Static glue between the game's Java activity, FusionSDK and the JavaScript game. Calls that need
 * an Activity read MainActivity.s_oActivityInstance, so MainActivity must exist before they run.
 * Login results reach the game as window functions run through ConchJNI.
 */
package w1;

import android.app.Activity;

import com.oblelio.fusionsdk.FusionSDK;
import com.oblelio.fusionsdk.entity.FsInitParams;
import com.oblelio.fusionsdk.entity.LoginUserInfo;

import org.json.JSONObject;

import layaair.game.browser.ConchJNI;

/**
 * Joins FusionSDK to MainActivity and the game.
 */
public class FunsionSdkUtils {
    /** True once a login has been handed to the game. */
    public static boolean isInTheGame = false;

    public static void initCreate(Activity activity) {
        // An empty FsInitParams leaves both privacy prefixes null.
        FusionSDK.getInstance().init(activity, new FsInitParams(), new FusionSdkListener(activity));
    }

    public static boolean isUseFusionSdk() {
        return true;
    }

    public static void onPrivacyConfirm(boolean isConfirm) {
        // A refusal does nothing here.
        if (isConfirm) {
            MainActivity.s_oActivityInstance.onPrivacyConfirm();
        }
    }

    public static void autoSdkLoginAfterSdkInit() {
        reLogin("");
    }

    public static void reLogin(String extra) {
        FusionSDK.getInstance().login(MainActivity.s_oActivityInstance, extra);
    }

    /**
     * Example: userId 42, userName a and token t reach the game as window.onSdkLoginSucc called
     * with an object literal holding those three keys. A null loginUserInfo throws inside the try,
     * so the game still gets the call, with an empty object.
     */
    public static void onSdkLoginSucc(LoginUserInfo loginUserInfo) {
        isInTheGame = true;
        JSONObject json = new JSONObject();
        try {
            json.put("userId", loginUserInfo.userId);
            json.put("userName", loginUserInfo.userName);
            json.put("token", loginUserInfo.token);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ConchJNI.RunJS("window.onSdkLoginSucc(" + json + ")");
    }

    public static void onSdkLoginFailed() {
        ConchJNI.RunJS("window.onSdkLoginFailed()");
    }

    public static void clearLoginData() {
        isInTheGame = false;
    }

    public static void exitSDK() {
        FusionSDK.getInstance().exit(MainActivity.s_oActivityInstance);
    }
}
