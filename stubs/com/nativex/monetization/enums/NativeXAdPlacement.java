// Stand-in for NativeX's NativeXAdPlacement (the monetization SDK is served by no registry reached
// here).
package com.nativex.monetization.enums;

public enum NativeXAdPlacement {
    Game_Launch
}
