// Stand-in for NativeX's AdInfo (the monetization SDK is served by no registry reached here).
package com.nativex.monetization.mraid;

public class AdInfo {
}
