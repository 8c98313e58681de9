// Stand-in for the ironSource / LevelPlay SDK: the app's calls run, no network, no ads.
package com.unity3d.mediation;

public final class LevelPlayInitRequest {
}
