package com.oblelio.fusionsdk.util.privacy;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView that shows the privacy text.
 */
public class FusionPrivacyWebView extends WebView {
    public FusionPrivacyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
