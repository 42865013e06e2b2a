// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): AdRequest and its Builder.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        /** Mediation extras (e.g. AdMobAdapter's "collapsible" banner setting); the stand-in ads ignore them. */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
