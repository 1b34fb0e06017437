// Example: the caller plays the captcha server and goes through the captcha dialog (prints only).
package com.ld.sdk.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ld.sdk.account.bean.ManMachineVerifyBean;
import com.ld.sdk.account.listener.VerifyActionListener;
import com.ld.sdk.account.listener.VerifyResultListener;
import com.ld.sdk.account.ui.VerifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CaptchaExample {

    /**
     * The only code the fake server accepts; any other code gets a new image and an error message.
     */
    static final String CODE = "7x3k";
    static final String IMG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC";
    Activity activity;
    Dialog dialog;

    /**
     * Type 1 is the image captcha; width and height stay 0, and the code is typed into the
     * small-image part's field.
     */
    static ManMachineVerifyBean.DataBean image(String tips) {
        ManMachineVerifyBean.DataBean bean = new ManMachineVerifyBean.DataBean();
        bean.captchaId = "demo";
        bean.captchaType = 1;
        bean.captchaData = IMG;
        bean.captchaTips = tips;
        return bean;
    }

    @Test
    public void run() {
        // Plays the server: a right code ends verification, a wrong one answers with the error
        // desc and tips asking again, refresh sends a fresh image with no desc, and cancel is
        // ignored.
        VerifyManager.getInstance().setVerifyActionListener(new VerifyActionListener() {
            public void submit(String captchaId, String code, VerifyResultListener result) {
                if (CODE.equals(code)) {
                    result.verifySuccess();
                } else {
                    result.refreshResult("验证码错误", image("请重新输入图中字符"));
                }
            }

            public void refresh(String captchaId, int type, VerifyResultListener result) {
                result.refreshResult(null, image("请输入图中字符"));
            }

            public void cancel(String captchaId) {
            }
        });
        Intent intent = new Intent().putExtra("bean", image("请输入图中字符"));
        // setup runs the activity through create, start and resume; the captcha UI is then the
        // latest dialog.
        activity = Robolectric.buildActivity(VerifyActivity.class, intent).setup().get();
        dialog = ShadowDialog.getLatestDialog();
        print("opened");
        // A wrong try, then the right one; VerifyDialogTest asserts that the same flow ends with
        // the dialog closed and the activity finishing.
        enter("0000");
        enter(CODE);
    }

    void enter(String code) {
        ((EditText) find("small_img_code_edittext")).setText(code);
        find("submit_btn").performClick();
        print("submitted " + code);
    }

    void print(String step) {
        // Runs posted UI work first, so the printed views show the result of the last action.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(step + ": tips=" + ((TextView) find("desc_tv")).getText()
                + ", toast=" + ((TextView) find("toast_tv")).getText()
                + ", dialog showing=" + dialog.isShowing() + ", activity finishing=" + activity.isFinishing());
    }

    View find(String name) {
        // Looks inside the dialog's views, resolving the id by name in the app package.
        return dialog.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }
}
