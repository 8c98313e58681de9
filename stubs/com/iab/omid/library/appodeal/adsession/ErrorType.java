// Stand-in for the Open Measurement SDK bundled with BidMachine: only what the decompiled files call; plain, nothing is measured.
package com.iab.omid.library.appodeal.adsession;

public enum ErrorType {
}
