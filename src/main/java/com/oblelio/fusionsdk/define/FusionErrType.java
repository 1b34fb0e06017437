/*
 * Numbers 1 to 4 naming error kinds, with a Chinese description for each.
 */
package com.oblelio.fusionsdk.define;

/**
 * 错误类型
 */
public class FusionErrType {
    public static final int NETWORK = 1;
    public static final int PARAMS = 2;
    public static final int CHANNEL = 3;
    public static final int CANCEL = 4;

    public static String getErrorDesc(int errType) {
        switch (errType) {
            case NETWORK:
                return "网络错误";
            case PARAMS:
                return "参数错误";
            case CHANNEL:
                return "渠道错误";
            case CANCEL:
                return "用户取消";
            // Any other value, 0 or a negative one included, falls back to the unknown-error text.
            default:
                return "未知错误";
        }
    }
}
