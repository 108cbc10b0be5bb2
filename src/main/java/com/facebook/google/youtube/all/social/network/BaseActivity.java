/*
 * Gives every activity that extends it the shared ad plumbing: it registers itself with the
 * application as the background listener when created, builds an interstitial that reloads itself
 * after each close, and loads a banner. Subclasses must set mAdView and viewLoadingAd, and call
 * prepareAd, before showBannerAd or showFullScreenAds.
 */
package com.facebook.google.youtube.all.social.network;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.facebook.google.youtube.all.social.network.listeners.BackgroundListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class BaseActivity extends AppCompatActivity implements BackgroundListener {

    protected RecyclerView recyclerView;
    protected AdView mAdView;
    protected View viewLoadingAd;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AppMain) getApplication()).setBackgroundListener(this);
    }

    /**
     * Builds the interstitial and loads the first ad. viewLoadingAd must already be set, because
     * the close callback hides it.
     */
    public void prepareAd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                viewLoadingAd.setVisibility(View.GONE);
                // Reloading on every close keeps isLoaded true, so a later showFullScreenAds can
                // show again.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void showBannerAd() {
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    public void showFullScreenAds() {
        // When no ad is loaded nothing happens, and the loading view keeps its current visibility.
        if (mInterstitialAd.isLoaded()) {
            viewLoadingAd.setVisibility(View.VISIBLE);
            mInterstitialAd.show();
        }
    }

    @Override
    public void onAppBackgrounded() {
        // The static flag is left for HomeActivity to read later. It is only ever set here;
        // nothing clears it in this class.
        HomeActivity.showAd = true;
    }

    @Override
    public void onAppForegrounded() {
    }
}
