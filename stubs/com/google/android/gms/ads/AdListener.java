// Stand-in for the ad service's SDK (not rebuilt): what an interstitial reports.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
