package com.oblelio.fusionsdk.helper;

import android.content.Context;
import android.text.TextUtils;

import java.io.InputStream;
import java.util.Properties;

/**
 * The project's name and platform tag, read from assets/fusion_config.properties.
 */
public class FusionConfigHelper {
    private static final FusionConfigHelper instance = new FusionConfigHelper();
    private Properties config;

    public static FusionConfigHelper getInstance() {
        return instance;
    }

    /** 渠道标识, null when none is set. */
    public String getPlatformTag(Context context) {
        if (config == null) {
            config = new Properties();
            try (InputStream in = context.getAssets().open("fusion_config.properties")) {
                config.load(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String tag = config.getProperty("platformTag");
        return TextUtils.isEmpty(tag) ? null : tag;
    }

    /** Read by getPlatformTag, which every caller calls first. */
    public String getProjectName() {
        return config.getProperty("projectName");
    }
}
