package com.belledor.deviceid.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.belledor.deviceid.R;

/**
 * The drawer's links: store pages, web pages, an e-mail to the developer and sharing the app. The
 * developer's addresses are settings in res/values/strings.xml.
 */
public class SocialHelper {

    private static final String STORE_URL = "https://play.google.com/store/apps/details?id=";
    private Activity mActivity;

    public SocialHelper(Activity activity) {
        mActivity = activity;
    }

    public void openAppInPlayStore(String packageName) {
        openLink(STORE_URL + packageName);
    }

    public void openLinkedProfile() {
        openLink(mActivity.getString(R.string.developer_profile_url));
    }

    public void rateUs() {
        openAppInPlayStore(mActivity.getPackageName());
    }

    /**
     * Shares Constants.MSG and this app's store link, after message, under subject; title heads
     * the chooser.
     */
    public void shareApp(String title, String subject, String message) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message + Constants.MSG + STORE_URL + mActivity.getPackageName());
        mActivity.startActivity(Intent.createChooser(intent, title));
    }

    public void moreApps() {
        openLink(mActivity.getString(R.string.developer_page_url));
    }

    public void writeUs(String subject, String message) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mActivity.getString(R.string.developer_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        mActivity.startActivity(intent);
    }

    public void privacyPolicy() {
        openLink(mActivity.getString(R.string.privacy_policy_url));
    }

    private void openLink(String url) {
        mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
