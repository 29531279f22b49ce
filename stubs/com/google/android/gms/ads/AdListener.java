// Stand-in for AdMob's AdListener (play-services-ads is served by no registry reached here).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
