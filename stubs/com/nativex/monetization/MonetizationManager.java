// Stand-in for NativeX's MonetizationManager (the monetization SDK is served by no registry reached
// here). No ad service is rebuilt: a session comes back ready, a fetch answers NO_AD since there
// is no ad to show, and showAd shows nothing. Callbacks arrive on the main thread.
package com.nativex.monetization;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.nativex.monetization.enums.AdEvent;
import com.nativex.monetization.enums.NativeXAdPlacement;
import com.nativex.monetization.listeners.OnAdEventV2;
import com.nativex.monetization.listeners.SessionListener;

public class MonetizationManager {
    public static void createSession(Activity activity, String appId, String publisherUserId, final SessionListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.createSessionCompleted(true, false, null);
            }
        });
    }

    public static void fetchAd(Activity activity, NativeXAdPlacement placement, final OnAdEventV2 listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onEvent(AdEvent.NO_AD, null, "No ad to show");
            }
        });
    }

    public static void showAd(Activity activity, NativeXAdPlacement placement) {
    }
}
