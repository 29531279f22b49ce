// Stand-in for NativeX's SessionListener (the monetization SDK is served by no registry reached
// here).
package com.nativex.monetization.listeners;

public interface SessionListener {
    void createSessionCompleted(boolean ready, boolean inServerPlacementsEnabled, String variables);
}
