/*
 * Shows a splash layout, asks the SDK to log in with MainActivity.s_oActivityInstance and an empty
 * second argument, then finishes itself ten seconds later from a background thread unless that
 * thread is interrupted.
 */
package view;

import android.app.Activity;
import android.os.Bundle;

import com.oblelio.fusionsdk.FusionSDK;
import com.oblelio.fusionsdk.resource.utils.CustomResourceMgmt;

import w1.MainActivity;

public class TestLoginActivity extends Activity {
    public static TestLoginActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each onCreate overwrites this static field, so it points to the most recently created
        // instance.
        instance = this;

        setContentView(CustomResourceMgmt.getInstance(this).getLayout("splash_dialog"));
        FusionSDK.getInstance().login(MainActivity.s_oActivityInstance, "");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(10000);
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
