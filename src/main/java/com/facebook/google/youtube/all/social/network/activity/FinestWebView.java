/*
 * Opens a URL in a full-screen WebView whose settings come entirely from Intent extras. Builder
 * writes a title, boolean flags and finally the url into one Intent aimed at this activity, and
 * onCreate reads the same keys back. The key strings must therefore match on both sides, or a
 * setting silently falls back to its default. The activity expects to be started through
 * Builder.show, which always adds the url.
 */
package com.facebook.google.youtube.all.social.network.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;

/** The in-app browser: the title in the action bar, its shadow as a divider, and a WebView set up by the {@link Builder}. */
public class FinestWebView extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        setTitle(extras.getString("title"));
        // showDivider defaults to true, so only an explicit showDivider(false) sets the action bar
        // elevation to 0 and removes its shadow.
        if (!extras.getBoolean("showDivider", true)) {
            getSupportActionBar().setElevation(0);
        }

        // The WebView is made the whole content view, so it becomes the single child of
        // android.R.id.content.
        WebView webView = new WebView(this);
        setContentView(webView);
        WebSettings settings = webView.getSettings();
        // A missing key reads as false, so each feature stays off unless its Builder setter ran.
        // Content access is the one exception and defaults to true.
        settings.setJavaScriptEnabled(extras.getBoolean("javaScript"));
        settings.setDomStorageEnabled(extras.getBoolean("domStorage"));
        settings.setDatabaseEnabled(extras.getBoolean("database"));
        settings.setAppCacheEnabled(extras.getBoolean("appCache"));
        settings.setAllowFileAccess(extras.getBoolean("fileAccess"));
        settings.setAllowContentAccess(extras.getBoolean("contentAccess", true));
        settings.setAllowFileAccessFromFileURLs(extras.getBoolean("fileAccessFromFileURLs"));
        settings.setSupportMultipleWindows(extras.getBoolean("multipleWindows"));
        settings.setJavaScriptCanOpenWindowsAutomatically(extras.getBoolean("openWindows"));
        // The url is loaded only after every setting has been applied.
        webView.loadUrl(extras.getString("url"));
    }

    /**
     * Collects options into one Intent for FinestWebView. Each setter returns this for chaining,
     * and each key must equal the one onCreate reads.
     */
    public static class Builder {

        private final Context context;
        private final Intent intent;

        public Builder(Context context) {
            this.context = context;
            this.intent = new Intent(context, FinestWebView.class);
        }

        /**
         * Shared writer for the boolean flags. putExtra replaces an earlier value under the same
         * key, so the last call wins.
         */
        private Builder put(String key, boolean value) {
            intent.putExtra(key, value);
            return this;
        }

        public Builder titleDefault(String title) {
            intent.putExtra("title", title);
            return this;
        }

        public Builder webViewJavaScriptEnabled(boolean enabled) {
            return put("javaScript", enabled);
        }

        public Builder webViewDomStorageEnabled(boolean enabled) {
            return put("domStorage", enabled);
        }

        public Builder webViewDatabaseEnabled(boolean enabled) {
            return put("database", enabled);
        }

        public Builder webViewAppCacheEnabled(boolean enabled) {
            return put("appCache", enabled);
        }

        public Builder webViewAllowFileAccess(boolean allow) {
            return put("fileAccess", allow);
        }

        public Builder webViewAllowContentAccess(boolean allow) {
            return put("contentAccess", allow);
        }

        public Builder webViewAllowFileAccessFromFileURLs(boolean allow) {
            return put("fileAccessFromFileURLs", allow);
        }

        public Builder webViewSupportMultipleWindows(boolean support) {
            return put("multipleWindows", support);
        }

        public Builder webViewJavaScriptCanOpenWindowsAutomatically(boolean can) {
            return put("openWindows", can);
        }

        public Builder showDivider(boolean show) {
            return put("showDivider", show);
        }

        /**
         * Adds the url last and starts the activity from the stored context. Calling show again
         * reuses the same Intent with all extras collected so far.
         */
        public void show(String url) {
            context.startActivity(intent.putExtra("url", url));
        }
    }
}
