// Stand-in for the Google Cast SDK: the app's calls run, no network, no casting device is ever found.
package com.google.android.gms.cast;

public class LaunchOptions {

    private final boolean androidReceiverCompatible;

    LaunchOptions(boolean androidReceiverCompatible) {
        this.androidReceiverCompatible = androidReceiverCompatible;
    }

    public static final class Builder {
        private boolean androidReceiverCompatible;

        public Builder setAndroidReceiverCompatible(boolean androidReceiverCompatible) {
            this.androidReceiverCompatible = androidReceiverCompatible;
            return this;
        }

        public LaunchOptions build() {
            return new LaunchOptions(androidReceiverCompatible);
        }
    }
}
