/*
 * Executes captcha actions; answers return through the VerifyResultListener passed with submit or
 * refresh.
 */
package com.ld.sdk.account.listener;

public interface VerifyActionListener {

    void submit(String captchaId, String code, VerifyResultListener result);

    void refresh(String captchaId, int type, VerifyResultListener result);

    void cancel(String captchaId);
}
