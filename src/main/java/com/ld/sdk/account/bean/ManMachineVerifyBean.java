/*
 * Captcha challenge data; DataBean is Serializable, so it can travel as an Intent extra, as the
 * tests pass it under "bean".
 */
package com.ld.sdk.account.bean;

import java.io.Serializable;

public class ManMachineVerifyBean {

    public static class DataBean implements Serializable {
        public String captchaId;
        // 1 图片验证码, 2 网页验证
        public int captchaType;
        public int width;
        public int height;
        // 类型1: 图片的Base64; 类型2: 网页地址
        public String captchaData;
        public String captchaTips;
    }
}
