/*
 * Pairs a track group from ExoPlayer's Tracks with a track index.
 */
package unnamed

import com.google.android.exoplayer2.Tracks

data class TrackInfo(val trackGroup:Tracks.Group,val trackIndex:Int)
