// Stand-in for NativeX's OnAdEventV2 (the monetization SDK is served by no registry reached here).
package com.nativex.monetization.listeners;

import com.nativex.monetization.enums.AdEvent;
import com.nativex.monetization.mraid.AdInfo;

public interface OnAdEventV2 extends OnAdEventBase {
    void onEvent(AdEvent event, AdInfo adInfo, String message);
}
