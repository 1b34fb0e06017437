/*
 * Dialog around the splash layout, looked up by name, with an optional swap of its image from a
 * file.
 */
package w1;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.oblelio.fusionsdk.resource.utils.CustomResourceMgmt;

import java.io.File;

/**
 * 启动图: the layout "splash_dialog" in a dialog.
 */
public class SplashDialog extends Dialog {
    private final ImageView mSplashImg;

    public SplashDialog(Context context, int themeResId) {
        super(context, themeResId);
        CustomResourceMgmt res = CustomResourceMgmt.getInstance(context);
        View view = res.getLayout("splash_dialog");
        setContentView(view);
        // Back presses and outside taps cannot close it, so it must be dismissed from code.
        setCancelable(false);
        mSplashImg = view.findViewById(res.getIdentifier("splash_img", "id"));
    }

    public void showSplash() {
        show();
    }

    public void showLoginImage(String path) {
        // A missing file leaves the layout's own image in place.
        if (new File(path).exists()) {
            mSplashImg.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }
}
