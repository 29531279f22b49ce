// Stand-in for AdMob's AdRequest (play-services-ads is served by no registry reached here): an
// empty request, made by its Builder.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
