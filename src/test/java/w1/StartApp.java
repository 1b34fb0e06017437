// The start: runs the app under Robolectric, which is its Android host here. It launches the
// manifest's launcher activity, starts each activity the app then asks for, lets the main looper
// run and prints what each screen and each dialog on top shows. It asserts nothing.
package w1;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // Each pass launches the activity named by the last started intent, starting from the
        // launcher intent. The loop ends when a launched activity starts nothing more.
        while (intent != null) {
            // asSubclass throws ClassCastException if the intent names a class that is not an
            // Activity.
            Class<?> cls = Class.forName(intent.getComponent().getClassName());
            activity = Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            print(activity);
            intent = shadowOf(activity).getNextStartedActivity();
            // An activity that starts nothing and is not the main game activity is treated as the
            // consent screen. If its button tagged "privacy_confirm_btn" can be seen, it is
            // tapped, and then the activity held in MainActivity.s_oActivityInstance is printed.
            // The loop then ends, since intent is still null.
            if (intent == null && activity != MainActivity.s_oActivityInstance) {
                View agree = activity.getWindow().getDecorView().findViewWithTag("privacy_confirm_btn");
                // isShown is true only when the view and every ancestor are visible and the view
                // is attached to a window.
                if (agree != null && agree.isShown()) {
                    System.out.println("-- tap " + ((TextView) agree).getText());
                    agree.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    print(MainActivity.s_oActivityInstance);
                }
            }
        }
    }

    private static void print(Activity activity) {
        System.out.println("== screen " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        dump(activity.getWindow().getDecorView(), "  ");
        // getShownDialogs lists every dialog shown so far, so only those still showing are
        // printed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("  == dialog " + dialog.getClass().getSimpleName());
                dump(dialog.getWindow().getDecorView(), "    ");
            }
        }
    }

    private static void dump(View view, String indent) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof WebView) {
            // Data passed to loadData is decoded as base64 before it is printed; without it, the
            // last loaded URL is printed instead.
            String data = shadowOf((WebView) view).getLastLoadData() == null ? null : shadowOf((WebView) view).getLastLoadData().data;
            String url = shadowOf((WebView) view).getLastLoadedUrl();
            if (data != null) {
                String html = new String(Base64.decode(data, Base64.DEFAULT));
                // Each link becomes its target in square brackets, and all other tags are dropped,
                // so only the text and the link targets print.
                System.out.println(indent + "[web] " + html.replaceAll("<a href=\"([^\"]*)\">", "[$1]").replaceAll("<[^>]+>", ""));
            } else {
                System.out.println(indent + "[web] " + url);
            }
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            System.out.println(indent + "[image]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        // Children print at the same indent as their parent, so each window's output is a flat
        // list.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
