// Stand-in for the Google Cast SDK: the app's calls run, no network, no casting device is ever found.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;

/** Plain holder of the sender's options. */
public class CastOptions {

    /**
     * The Cast SDK gives these back through getters such as getReceiverApplicationId; this stub
     * has no getters, so the three options are only stored.
     */
    private final String receiverApplicationId;
    private final CastMediaOptions castMediaOptions;
    private final LaunchOptions launchOptions;

    CastOptions(String receiverApplicationId, CastMediaOptions castMediaOptions, LaunchOptions launchOptions) {
        this.receiverApplicationId = receiverApplicationId;
        this.castMediaOptions = castMediaOptions;
        this.launchOptions = launchOptions;
    }

    public static final class Builder {
        private String receiverApplicationId;
        private CastMediaOptions castMediaOptions;
        private LaunchOptions launchOptions;

        public Builder setReceiverApplicationId(String receiverApplicationId) {
            this.receiverApplicationId = receiverApplicationId;
            return this;
        }

        public Builder setCastMediaOptions(CastMediaOptions castMediaOptions) {
            this.castMediaOptions = castMediaOptions;
            return this;
        }

        public Builder setLaunchOptions(LaunchOptions launchOptions) {
            this.launchOptions = launchOptions;
            return this;
        }

        public CastOptions build() {
            return new CastOptions(receiverApplicationId, castMediaOptions, launchOptions);
        }
    }
}
