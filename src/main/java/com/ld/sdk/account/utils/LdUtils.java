/*
 * Looks up the app's own resources by name, and turns Base64 image text into a Bitmap.
 */
package com.ld.sdk.account.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;

public class LdUtils {

    /**
     * The argument order is type, then name, which is swapped into getIdentifier's name, type
     * order; the result is 0 when nothing matches.
     */
    public static int getResId(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static View getResLayout(Context context, String name) {
        return LayoutInflater.from(context).inflate(getResId(context, "layout", name), null);
    }

    /**
     * Searches only inside the given view, not the whole window.
     */
    public static View getResViewId(Context context, String name, View view) {
        return view.findViewById(getResId(context, "id", name));
    }

    /** Whether this device is the account SDK's own player build; none is known to this app. */
    public static boolean isLdPlayer() {
        return false;
    }

    public static Bitmap stringToBitmap(String string) {
        // Malformed Base64 throws and becomes null here; bytes that are no image make
        // decodeByteArray itself return null.
        try {
            byte[] bytes = Base64.decode(string, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            return null;
        }
    }
}
