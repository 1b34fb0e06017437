/*
 * Resolves the app's resources by name for the Context it wraps.
 */
package com.oblelio.fusionsdk.resource.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Finds the app's resources by name.
 */
public class CustomResourceMgmt {
    private final Context context;

    private CustomResourceMgmt(Context context) {
        this.context = context;
    }

    /**
     * Despite the name, each call builds a new wrapper; nothing is cached.
     */
    public static CustomResourceMgmt getInstance(Context context) {
        return new CustomResourceMgmt(context);
    }

    /**
     * Name comes before type here; 0 means no resource has that name.
     */
    public int getIdentifier(String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public View getLayout(String name) {
        return LayoutInflater.from(context).inflate(getIdentifier(name, "layout"), null);
    }
}
