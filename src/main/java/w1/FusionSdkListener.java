/*
 * Receives the SDK's callbacks and routes them. Most of them first write a line through
 * JSBridge.appendLogDialog. Init success, login results, logout success and privacy answers are
 * passed on to FunsionSdkUtils. Init and logout failures show a toast, and exit success closes the
 * task and ends the process. The activity given to the constructor is used for the toasts and for
 * closing the task.
 */
package w1;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.oblelio.fusionsdk.define.FusionErrType;
import com.oblelio.fusionsdk.entity.LoginUserInfo;
import com.oblelio.fusionsdk.listener.FsListener;
import com.oblelio.fusionsdk.util.JyLog;

import java.util.Map;

import layaair.game.browser.ConchJNI;

import org.json.JSONException;
import org.json.JSONObject;

public class FusionSdkListener implements FsListener {
    /**
     * showErrTip skips its toast when this is null or finishing.
     */
    private Activity _activity;

    public FusionSdkListener(Activity activity) {
        _activity = activity;
    }

    @Override
    public void onExtendResult(int extendType, String jsonStr) {
        if (extendType == 3) {
            try {
                new JSONObject(jsonStr).optInt("age", 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onInitSuccess() {
        Log.e("FUSION LOG", "onInitSuccess");
        JSBridge.appendLogDialog("-----FusionSdkListener.onInitSuccess");
        // FunsionSdkUtils.autoSdkLoginAfterSdkInit is reached only from this init-success path.
        FunsionSdkUtils.autoSdkLoginAfterSdkInit();
    }

    @Override
    public void onInitFailed(int errType, int errCode, String errMsg) {
        JSBridge.appendLogDialog("-----FusionSdkListener.onInitFailed");
        showErrTip("调用Init函数失败", errType, errCode, errMsg);
    }

    @Override
    public void onLoginSuccess(String channelServerId, LoginUserInfo loginUserInfo) {
        JSBridge.appendLogDialog("-----FusionSdkListener.onLoginSuccess");
        FunsionSdkUtils.onSdkLoginSucc(loginUserInfo);
    }

    @Override
    public void onLoginFailed(String channelServerId, int errType, int errCode, String errMsg) {
        JSBridge.appendLogDialog("-----FusionSdkListener.onLoginFailed");
        Log.e("FUSION LOG", "登录失败, type=" + errType + ",errCode=" + errCode + ",errMsg=" + errMsg);
        // A login failure is only logged and forwarded, with no toast as init and logout failures
        // get.
        FunsionSdkUtils.onSdkLoginFailed();
    }

    @Override
    public void onLogoutSuccess() {
        JSBridge.appendLogDialog("-----FusionSdkListener.onLogoutSuccess");
        // Any exception from these calls is printed and swallowed, so it does not propagate back
        // into the SDK callback.
        try {
            JyLog.i("--------------------onLogoutSuccess FunsionSdkUtils.isInTheGame = " + FunsionSdkUtils.isInTheGame);
            // When in the game, the stored login data is cleared and the page is reloaded through
            // ConchJNI.RunJS; otherwise the login-failed handler runs and a fresh login is
            // requested with an empty argument.
            if (FunsionSdkUtils.isInTheGame) {
                FunsionSdkUtils.clearLoginData();
                ConchJNI.RunJS("window.location.reload()");
            } else {
                FunsionSdkUtils.onSdkLoginFailed();
                FunsionSdkUtils.reLogin("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onLogoutFailed(int errType, int errCode, String errMsg) {
        JSBridge.appendLogDialog("-----FusionSdkListener.onLogoutFailed");
        showErrTip("调用Logout函数失败", errType, errCode, errMsg);
    }

    @Override
    public void onPaySuccess() {
        JSBridge.appendLogDialog("-----FusionSdkListener.onPaySuccess");
    }

    @Override
    public void onPayFailed(int errType, int errCode, String errMsg) {
        JSBridge.appendLogDialog("-----FusionSdkListener.onPayFailed");
        Log.e("FUSION LOG", "订单支付失败 " + errType + errCode + errMsg);
    }

    @Override
    public void onExitSuccess() {
        JSBridge.appendLogDialog("-----FusionSdkListener.onExitSuccess");
        // finishAffinity closes this activity and the ones below it in the same task before
        // System.exit ends the process.
        _activity.finishAffinity();
        System.exit(0);
    }

    @Override
    public void onExtendResult(String operator, String jsonStr) {
    }


    @Override
    public void onCallFunctionResult(String functionName, Map<String, Object> map) {
        if (functionName.equals("check_privacy")) {
            // The isConfirm entry is read as a String, and only exactly "true" confirms, so "TRUE"
            // counts as declined.
            boolean isConfirm = ((String) map.get("isConfirm")).equals("true");
            FunsionSdkUtils.onPrivacyConfirm(isConfirm);
        }
    }

    private void showTip(String msg) {
        Toast.makeText(this._activity, msg, Toast.LENGTH_SHORT).show();
    }

    private void showErrTip(String prompt, int errType, int errCode, String errMsg) {
        // For example, errCode 3 and errMsg "x" give the prompt followed by "：type=" and the SDK's
        // description of errType, then ",errCode=3,errMsg=x".
        String tips = prompt + "：type=" + FusionErrType.getErrorDesc(errType) + ",errCode=" + errCode + ",errMsg=" + errMsg;
        showErrTip(tips);
    }


    private void showErrTip(String msg) {
        JyLog.e(msg);
        // The message is logged before this check, so it is recorded even when no toast can be
        // shown.
        if (_activity == null || _activity.isFinishing()) {
            return;
        }
        // A failure to show the toast is logged and not thrown.
        try {
            Toast.makeText(this._activity, msg, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            JyLog.e(e.getMessage(), e);
        }
    }
}
