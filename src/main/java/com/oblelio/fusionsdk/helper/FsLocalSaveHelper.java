/*
 * Process-wide singleton. The init params and the game's listener live only in memory, while the
 * privacy choice is written to SharedPreferences so it survives restarts.
 */
package com.oblelio.fusionsdk.helper;

import android.content.Context;

import com.oblelio.fusionsdk.entity.FsInitParams;
import com.oblelio.fusionsdk.listener.FsListener;

/**
 * Keeps what the SDK was started with, and saves the user's privacy choice.
 */
public class FsLocalSaveHelper {
    private static final FsLocalSaveHelper instance = new FsLocalSaveHelper();
    private static final String PREFS = "fusion_sdk";
    private static final String KEY_PRIVACY_CONFIRM = "is_privacy_confirm";

    private FsInitParams fsInitParams;
    private FsListener fsListener;

    public static FsLocalSaveHelper getInstance() {
        return instance;
    }

    public void setIsPrivacyConfirm(Context context, boolean isConfirm) {
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // an isPrivacyConfirm call right after sees the new value.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_PRIVACY_CONFIRM, isConfirm).apply();
    }

    public boolean isPrivacyConfirm(Context context) {
        // A choice that was never saved reads as false, the same as a refusal.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PRIVACY_CONFIRM, false);
    }

    public void setFsInitParams(FsInitParams fsInitParams) {
        this.fsInitParams = fsInitParams;
    }

    public FsInitParams getFsInitParams() {
        return fsInitParams;
    }

    public void setFsListener(FsListener fsListener) {
        this.fsListener = fsListener;
    }

    public FsListener getFsListener() {
        return fsListener;
    }
}
