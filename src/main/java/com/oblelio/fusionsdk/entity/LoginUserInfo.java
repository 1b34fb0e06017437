/*
 * FunsionSdkUtils copies all three fields into the JSON handed to the game.
 */
package com.oblelio.fusionsdk.entity;

/**
 * 渠道登录成功后的用户信息
 */
public class LoginUserInfo {
    public String userId;
    public String userName;
    public String token;
}
