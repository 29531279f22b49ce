// Stand-in for NativeX's AdEvent (the monetization SDK is served by no registry reached here).
package com.nativex.monetization.enums;

public enum AdEvent {
    DISPLAYED, EXPIRED, ERROR, NO_AD
}
