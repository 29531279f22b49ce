// Stand-in for AdMob's InterstitialAd (play-services-ads is served by no registry reached here).
// No ad service is rebuilt: the interstitial never loads, so its listener is never called and
// show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void show() {
    }
}
