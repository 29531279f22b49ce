// Stand-in for NativeX's OnAdEventBase (the monetization SDK is served by no registry reached here).
package com.nativex.monetization.listeners;

public interface OnAdEventBase {
}
