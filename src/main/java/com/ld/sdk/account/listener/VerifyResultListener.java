/*
 * Receives captcha outcomes: a new challenge with an optional message, success, or a toast.
 */
package com.ld.sdk.account.listener;

import com.ld.sdk.account.bean.ManMachineVerifyBean;

public interface VerifyResultListener {

    void refreshResult(String desc, ManMachineVerifyBean.DataBean dataBean);

    void verifySuccess();

    void showToast(String toast);
}
