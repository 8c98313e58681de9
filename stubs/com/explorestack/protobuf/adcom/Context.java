// Stand-in for BidMachine's shaded AdCOM protobuf messages (com.explorestack.protobuf.adcom): plain, no wire format.
package com.explorestack.protobuf.adcom;

/** Only the device builder's string setters that the decompiled files call. */
public final class Context {
    private Context() {
    }

    public static final class Device {
        private Device() {
        }

        public static final class Builder {
            private String ua, model, hwv, lang, mccmnc, carrier;

            public Builder setUa(String value) { ua = value; return this; }

            public Builder setModel(String value) { model = value; return this; }

            public Builder setHwv(String value) { hwv = value; return this; }

            public Builder setLang(String value) { lang = value; return this; }

            public Builder setMccmnc(String value) { mccmnc = value; return this; }

            public Builder setCarrier(String value) { carrier = value; return this; }
        }
    }
}
