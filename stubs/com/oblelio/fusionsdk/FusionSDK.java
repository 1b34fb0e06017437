// Stand-in for the game SDK core. The real one hands sign-in, logout, exit and the activity
// lifecycle to a channel's sign-in SDK, which can't be had here: login answers with a stand-in
// user, exit asks in a plain dialog, and the lifecycle calls do nothing.
package com.oblelio.fusionsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.oblelio.fusionsdk.entity.FsInitParams;
import com.oblelio.fusionsdk.entity.LoginUserInfo;
import com.oblelio.fusionsdk.helper.FsLocalSaveHelper;
import com.oblelio.fusionsdk.listener.FsListener;
import com.oblelio.fusionsdk.util.privacy.FusionPrivacyActivity;
import com.oblelio.fusionsdk.util.privacy.FusionPrivacyActivitySingle;

import java.util.HashMap;

public class FusionSDK {
    private static final FusionSDK instance = new FusionSDK();
    private Activity appActivity;
    private boolean quitGameIfPrivacyRefuse;

    public static FusionSDK getInstance() {
        return instance;
    }

    public void init(Activity activity, FsInitParams params, FsListener listener) {
        appActivity = activity;
        FsLocalSaveHelper.getInstance().setFsInitParams(params);
        FsLocalSaveHelper.getInstance().setFsListener(listener);
        if (FsLocalSaveHelper.getInstance().isPrivacyConfirm(activity)) {
            onPrivacyConfirm(activity, params, listener);
        } else if (FusionPrivacyActivity.checkIsPrivacySingle(activity)) {
            activity.startActivity(new Intent(activity, FusionPrivacyActivitySingle.class));
        } else {
            activity.startActivity(new Intent(activity, FusionPrivacyActivity.class));
        }
    }

    public void onPrivacyConfirm(Activity activity, FsInitParams params, FsListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("isConfirm", "true");
        listener.onCallFunctionResult("check_privacy", map);
        listener.onInitSuccess();
    }

    public Activity getAppActivity() {
        return appActivity;
    }

    public boolean quitGameIfPrivacyRefuse() {
        return quitGameIfPrivacyRefuse;
    }

    public void setQuitGameIfPrivacyRefuse(boolean quit) {
        quitGameIfPrivacyRefuse = quit;
    }

    public void login(Activity activity, String extra) {
        LoginUserInfo user = new LoginUserInfo();
        user.userId = "stand-in-user";
        user.userName = "stand-in";
        user.token = "stand-in-token";
        FsLocalSaveHelper.getInstance().getFsListener().onLoginSuccess("", user);
    }

    public void exit(Activity activity) {
        new AlertDialog.Builder(activity).setMessage("确定退出游戏吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        FsLocalSaveHelper.getInstance().getFsListener().onExitSuccess();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onPause(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onRestart(Activity activity) {
    }

    public void onStart(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
