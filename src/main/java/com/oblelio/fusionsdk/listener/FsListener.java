/*
 * Callbacks the SDK makes into the game, mostly as success and failure pairs per operation. The
 * tests see the privacy choice arrive through onCallFunctionResult, named check_privacy, with the
 * map holding isConfirm.
 */
package com.oblelio.fusionsdk.listener;

import com.oblelio.fusionsdk.entity.LoginUserInfo;

import java.util.Map;

/**
 * The game's callbacks from FusionSDK.
 */
public interface FsListener {
    void onInitSuccess();

    void onInitFailed(int errType, int errCode, String errMsg);

    void onLoginSuccess(String channelServerId, LoginUserInfo loginUserInfo);

    void onLoginFailed(String channelServerId, int errType, int errCode, String errMsg);

    void onLogoutSuccess();

    void onLogoutFailed(int errType, int errCode, String errMsg);

    void onPaySuccess();

    void onPayFailed(int errType, int errCode, String errMsg);

    void onExitSuccess();

    /**
     * The two overloads carry the extend kind either as a number or as an operator name.
     */
    void onExtendResult(int extendType, String jsonStr);

    void onExtendResult(String operator, String jsonStr);

    void onCallFunctionResult(String functionName, Map<String, Object> map);
}
