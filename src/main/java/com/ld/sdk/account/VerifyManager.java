/*
 * Process-wide relay between captcha outcomes and whatever talks to the captcha server. One side
 * registers a VerifyResultListener. Calls to submit or refresh reach the action listener together
 * with the current result listener, so the server side can answer straight back to it. With no
 * action listener registered, submit, refresh and cancel all do nothing.
 */
package com.ld.sdk.account;

import com.ld.sdk.account.listener.VerifyActionListener;
import com.ld.sdk.account.listener.VerifyResultListener;

public class VerifyManager {

    private static final VerifyManager sInstance = new VerifyManager();

    private VerifyResultListener mVerifyResultListener;
    private VerifyActionListener mVerifyActionListener;

    public static VerifyManager getInstance() {
        return sInstance;
    }

    public void setVerifyResultListener(VerifyResultListener listener) {
        mVerifyResultListener = listener;
    }

    /**
     * Clears only when the caller still owns the slot, so a closing receiver cannot drop a newer
     * one's registration.
     */
    public void clearVerifyResultListener(VerifyResultListener listener) {
        if (mVerifyResultListener == listener) {
            mVerifyResultListener = null;
        }
    }

    public void setVerifyActionListener(VerifyActionListener listener) {
        mVerifyActionListener = listener;
    }

    public boolean hasVerifyActionListener() {
        return mVerifyActionListener != null;
    }

    public void submit(String captchaId, String code) {
        if (mVerifyActionListener != null) {
            mVerifyActionListener.submit(captchaId, code, mVerifyResultListener);
        }
    }

    public void refresh(String captchaId, int type) {
        if (mVerifyActionListener != null) {
            mVerifyActionListener.refresh(captchaId, type, mVerifyResultListener);
        }
    }

    public void cancel(String captchaId) {
        if (mVerifyActionListener != null) {
            mVerifyActionListener.cancel(captchaId);
        }
    }
}
