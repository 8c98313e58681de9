// Stand-in for the IAB MRAID code bundled with BidMachine (com.explorestack.iab): plain, no ads.
package com.explorestack.iab.mraid;

public enum MraidPlacementType {
}
