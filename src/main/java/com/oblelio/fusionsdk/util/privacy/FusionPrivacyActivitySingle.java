/*
 * Two-step variant of the consent screen: it titles the first page "用户协议" and, through its getUrl
 * override, fetches the contract page when the base class loads remotely. The first confirm tap
 * changes the title and colours and fetches the privacy page; the second records consent. Refusing
 * after that first tap may still record consent, depending on FusionSDK.quitGameIfPrivacyRefuse.
 */
package com.oblelio.fusionsdk.util.privacy;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.oblelio.fusionsdk.FusionSDK;
import com.oblelio.fusionsdk.helper.FusionConfigHelper;
import com.oblelio.fusionsdk.util.JyLog;

public class FusionPrivacyActivitySingle extends FusionPrivacyActivity implements View.OnClickListener {

    /**
     * Counts confirm taps: 0 on the first page, 1 once the privacy page has been requested.
     */
    private int confirmNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText("用户协议");
    }

    @Override
    public void onClick(View v) {
        if (v == btnConfirm) {
            // Pre-increment: the first tap makes it 1 and opens the privacy step; the second makes
            // it 2 and confirms.
            if (++confirmNum == 2) {
                finish();
                setIsPrivacyConfirm(true);
            } else {
                checkSinglePrivacy();
            }
        } else if (btnRefuse == v) {
            boolean quitGameIfPrivacyRefuse = FusionSDK.getInstance().quitGameIfPrivacyRefuse();
            // On the privacy step refusal counts as consent unless the SDK is set to quit; on the
            // first page, or when quitting is set, the refusal is saved and the process exits.
            if (confirmNum == 1 && !quitGameIfPrivacyRefuse) {
                finish();
                setIsPrivacyConfirm(true);
            } else {
                setIsPrivacyConfirm(false);
                finish();
                System.exit(0);
            }
        }
    }

    private void checkSinglePrivacy() {
        tvTitle.setText("隐私条款");
        layoutTitle.setBackgroundColor(Color.parseColor("#ffcc66"));
        btnConfirm.setBackgroundColor(Color.parseColor("#ffcc66"));
        // Goes through the base getHttpsContent, so this page is judged by refreshHtmlContent and
        // can close the screen with consent just as the first one could.
        getHttpsContent(getSinglePrivacyUrl());
    }

    protected String getSinglePrivacyUrl() {
        String platformTag = FusionConfigHelper.getInstance().getPlatformTag(_appActivity);
        String projectName = FusionConfigHelper.getInstance().getProjectName();
        String prefix = projectName.substring(0, 1).toLowerCase();
        // Fixed URL; the privacyPrivacyUrl override used by the base getPrivacyUrl does not apply
        // here.
        String privacyUrl = "https://" + projectName.toLowerCase() + ".gamesite.example/privacy/?platform=" + platformTag;
        JyLog.i("------------------------------FusionPrivacyActivitySingle getContactUrl = " + privacyUrl);
        return privacyUrl;
    }

    @Override
    protected String getUrl() {
        String platformTag = FusionConfigHelper.getInstance().getPlatformTag(_appActivity);
        String projectName = FusionConfigHelper.getInstance().getProjectName();
        String prefix = projectName.substring(0, 1).toLowerCase();
        String contractUrl = "https://" + projectName.toLowerCase() + ".gamesite.example/contract/?platform=" + platformTag;
        JyLog.i("------------------------------FusionPrivacyActivitySingle getUrl = " + contractUrl);
        return contractUrl;
    }

    @Override
    public void onBackPressed() {
        JyLog.w("-----FusionPrivacyActivitySingle onBackPressed");
    }
}
