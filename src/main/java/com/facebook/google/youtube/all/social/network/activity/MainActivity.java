package com.facebook.google.youtube.all.social.network.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.facebook.google.youtube.all.social.network.R;
import com.facebook.google.youtube.all.social.network.util.PrefManager;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {

    PrefManager prefManager;
    private TextView textViewPrivacy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        MobileAds.initialize(MainActivity.this, getResources().getString(R.string.app_id));

        goAhead();
    }


    public void goAhead() {
        FinestWebView.Builder builder = new FinestWebView.Builder(MainActivity.this).titleDefault(getString(R.string.app_name))
                .webViewJavaScriptEnabled(true)
                .webViewDomStorageEnabled(true)
                .webViewDatabaseEnabled(true)
                .webViewAppCacheEnabled(true)
                .webViewAllowFileAccess(true)
                .webViewAllowContentAccess(true)
                .webViewAllowFileAccessFromFileURLs(true)
                .webViewSupportMultipleWindows(true)
                .webViewJavaScriptCanOpenWindowsAutomatically(true)
                .showDivider(false);


        builder.show("https://1xbet.mobi/");
        finish();
    }

    public void openPrivacyPolicy() {
        FinestWebView.Builder builder = new FinestWebView.Builder(MainActivity.this).titleDefault(getString(R.string.app_name))
                .webViewJavaScriptEnabled(true)
                .webViewDomStorageEnabled(true)
                .webViewDatabaseEnabled(true)
                .webViewAppCacheEnabled(true)
                .webViewAllowFileAccess(true)
                .webViewAllowContentAccess(true)
                .webViewAllowFileAccessFromFileURLs(true)
                .webViewSupportMultipleWindows(true)
                .webViewJavaScriptCanOpenWindowsAutomatically(true)
                .showDivider(false);

        builder.show("https://help.bet365.com/en/privacy-policy");
    }
}
