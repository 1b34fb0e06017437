/*
 * Hosts the full-screen verification dialog. onCreate reads a serialized DataBean from the
 * launching intent's "bean" extra, builds a VerifyDialog sized to the display and passes it the
 * data. The activity and the dialog close each other: the dialog's dismiss listener finishes the
 * activity unless it is already going away, and onDestroy dismisses any dialog still held.
 */
package com.ld.sdk.account.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.ld.sdk.account.bean.ManMachineVerifyBean;

public class VerifyActivity extends Activity {

    private boolean mDestroyed;
    private VerifyDialog mVerifyDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        Intent intent = getIntent();
        Bundle bundle = intent == null ? null : intent.getExtras();
        // A missing intent, extras or bean finishes at once, so no dialog is created and onDestroy
        // later sees a null mVerifyDialog.
        ManMachineVerifyBean.DataBean data = bundle == null ? null : (ManMachineVerifyBean.DataBean) bundle.getSerializable("bean");
        if (data == null) {
            finish();
            return;
        }
        mVerifyDialog = new VerifyDialog(this, width, height, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Cleared first so onDestroy does not dismiss a dialog that is already closing.
                mVerifyDialog = null;
                if (!mDestroyed && !isFinishing()) {
                    finish();
                }
            }
        });
        mVerifyDialog.setData(data);
    }

    @Override
    protected void onDestroy() {
        // Set before dismissing so the dismiss callback above does not call finish() on an
        // activity that is already being destroyed.
        mDestroyed = true;
        VerifyDialog dialog = mVerifyDialog;
        mVerifyDialog = null;
        if (dialog != null) {
            dialog.safeDismiss();
        }
        super.onDestroy();
    }


}
