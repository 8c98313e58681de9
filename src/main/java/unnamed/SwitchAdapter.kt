/*
 * Adapts one held target object to many unrelated callback interfaces from the imported libraries,
 * so a single class can be passed wherever any of those callbacks is expected. Each override casts
 * target, and usually its argument, to the types that method needs and hands them on. A wrong
 * pairing fails with ClassCastException only when the method is called. Only execute, get and the
 * one-argument invoke branch on kind; the rest ignore it. Each instance must therefore be built
 * with the target type that fits the interface it is used through and, for those three methods,
 * its kind.
 */
package unnamed

import android.view.Display

import com.google.android.datatransport.Transformer
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.inject.Provider
import com.vungle.ads.internal.platform.AndroidPlatform

import io.bidmachine.Executable
import io.bidmachine.NetworkAdapter
import io.bidmachine.NetworkConfig
import io.bidmachine.TrackEventType
import io.bidmachine.media3.common.AudioAttributes
import io.bidmachine.media3.common.DeviceInfo
import io.bidmachine.media3.common.FlagSet
import io.bidmachine.media3.common.Metadata
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.SimpleBasePlayer
import io.bidmachine.media3.common.TrackSelectionParameters
import io.bidmachine.media3.common.Tracks
import io.bidmachine.media3.common.VideoSize
import io.bidmachine.media3.common.text.CueGroup
import io.bidmachine.media3.common.util.Consumer
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.media3.datasource.cache.CacheWriter
import io.bidmachine.media3.decoder.DecoderOutputBuffer
import io.bidmachine.media3.exoplayer.analytics.PlayerId
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener
import io.bidmachine.media3.exoplayer.offline.DownloadManager
import io.bidmachine.media3.exoplayer.offline.ProgressiveDownloader
import io.bidmachine.media3.exoplayer.scheduler.RequirementsWatcher
import io.bidmachine.media3.exoplayer.source.ProgressiveMediaExtractor
import io.bidmachine.media3.exoplayer.source.ProgressiveMediaSource
import io.bidmachine.media3.exoplayer.trackselection.ExoTrackSelection
import io.bidmachine.media3.exoplayer.trackselection.RandomTrackSelection
import io.bidmachine.media3.exoplayer.trackselection.TrackSelectionUtil
import io.bidmachine.media3.exoplayer.video.VideoFrameReleaseHelper
import io.bidmachine.media3.exoplayer.video.VideoFrameReleaseHelper.DisplayHelper.Listener
import io.bidmachine.media3.extractor.BinarySearchSeeker
import io.bidmachine.media3.extractor.ExtractorsFactory
import io.bidmachine.media3.extractor.FlacStreamMetadata
import io.bidmachine.protobuf.RequestTokenPayload
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.protobuf.sdk.ContextualData
import io.bidmachine.protobuf.sdk.Device
import io.bidmachine.protobuf.sdk.Session
import io.bidmachine.utils.lazy.LazyValue

import kotlin.text.Charsets

// One callback object serving many interfaces; `kind` selects the behaviour where a method is shared.
class SwitchAdapter(val target: Any, val kind: Int) : Transformer<Any?, ByteArray>, OnSuccessListener<AppSetIdInfo>, LazyValue<Any?>, Executable<Any?>, ListenerSet.IterationFinishedEvent<Any?>, Provider<Any?>, ListenerSet.Event<Any?>, Consumer<Any?>, RequirementsWatcher.Listener, CacheWriter.ProgressListener, ProgressiveMediaExtractor.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory, Listener, BinarySearchSeeker.SeekTimestampConverter, DecoderOutputBuffer.Owner {
    /**
     * Target must be an Exception and the argument a DrmSessionEventListener.EventDispatcher; kind
     * is not consulted.
     */
    override fun accept(o: Any?) {
        io.bidmachine.media3.exoplayer.drm.b.a(target as Exception, o as DrmSessionEventListener.EventDispatcher)
    }

    /**
     * Encodes the SessionEvent to JSON with SESSION_EVENT_ENCODER and returns its UTF-8 bytes,
     * e.g. the text {} becomes the two bytes 0x7B 0x7D.
     */
    override fun apply(o: Any?): ByteArray {
        val sender = target as FirebaseSessionEventSender
        val event = o as SessionEvent
        val json: String = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
        val bytes = json.toByteArray(Charsets.UTF_8)
        return bytes
    }

    /**
     * Target must be a RandomTrackSelection.Factory; the definition is passed along with it.
     */
    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
        return RandomTrackSelection.Factory.a(target as RandomTrackSelection.Factory, definition)
    }

    /**
     * Target must be an ExtractorsFactory, handed on together with the player id.
     */
    override fun createProgressiveMediaExtractor(id: PlayerId): ProgressiveMediaExtractor {
        return ProgressiveMediaSource.Factory.a(target as ExtractorsFactory, id)
    }

    /**
     * Kind 3 sets device data on a RequestTokenPayload builder and kind 6 sets the context on a
     * Session builder. Every other kind adds contextual data to a Session.Context builder, so an
     * unlisted kind with another target throws ClassCastException.
     */
    override fun execute(o: Any?) {
        when(kind) {
            3 -> {
                (target as RequestTokenPayload.Builder).setDeviceData(o as Device.Builder)
                return
            }
            6 -> {
                (target as Session.Builder).setContext(o as Session.Context.Builder)
                return
            }
            else -> {
                (target as Session.Context.Builder).addData(o as ContextualData.Builder)
                return
            }

        }
    }

    /**
     * Kinds 2, 4 and 5 derive the value from a TrackEventType, NetworkConfig or NetworkAdapter
     * target. Kinds 8 and 9 map Rendering enum values through RenderingValues. Any other kind
     * treats target as a TaskName.
     */
    override fun get(): Any? {
        return when(kind) {
            2 -> {
                io.bidmachine.p.a(target as TrackEventType)
            }
            4 -> {
                NetworkConfigMapper.map(target as NetworkConfig)
            }
            5 -> {
                io.bidmachine.d0.a(target as NetworkAdapter)
            }
            8 -> {
                RenderingValues.ofEventName(target as Rendering.Phase.Event.EventName)
            }
            9 -> {
                RenderingValues.ofViewComponentType(target as Rendering.Phase.ViewComponent.ViewComponentType)
            }
            else -> {
                RenderingValues.ofTaskName(target as Rendering.Phase.Event.Task.TaskName)
            }
        }
    }

    /**
     * Kinds 13 to 20 each expect their own target type, e.g. 13 a Tracks and 20 a VideoSize, with
     * the argument always a Player.Listener; any other kind expects a List target.
     */
    override fun invoke(o: Any?) {
        when(kind) {
            13 -> {
                SimpleBasePlayer.D(target as Tracks, o as Player.Listener)
                return
            }
            14 -> {
                io.bidmachine.media3.exoplayer.c.k(target as TrackSelectionParameters, o as Player.Listener)
                return
            }
            15 -> {
                io.bidmachine.media3.exoplayer.c.m(target as AudioAttributes, o as Player.Listener)
                return
            }
            16 -> {
                io.bidmachine.media3.exoplayer.a.d(target as DeviceInfo, o as Player.Listener)
                return
            }
            17 -> {
                io.bidmachine.media3.exoplayer.a.c(target as CueGroup, o as Player.Listener)
                return
            }
            18 -> {
                io.bidmachine.media3.exoplayer.a.h(target as io.bidmachine.media3.exoplayer.a, o as Player.Listener)
                return
            }
            19 -> {
                io.bidmachine.media3.exoplayer.a.f(target as Metadata, o as Player.Listener)
                return
            }
            20 -> {
                io.bidmachine.media3.exoplayer.a.e(target as VideoSize, o as Player.Listener)
                return
            }
            else -> {
                io.bidmachine.media3.exoplayer.a.g(target as List<*>, o as Player.Listener)
                return
            }
        }
    }

    /**
     * Target must be a VideoFrameReleaseHelper; the new default display is passed along.
     */
    override fun onDefaultDisplayChanged(display: Display) {
        VideoFrameReleaseHelper.a(target as VideoFrameReleaseHelper, display)
    }

    /**
     * Target must be a ProgressiveDownloader; the three long progress values are passed on in the
     * same order.
     */
    override fun onProgress(l: Long, l1: Long, l2: Long) {
        ProgressiveDownloader.a(target as ProgressiveDownloader, l, l1, l2)
    }

    /**
     * Target must be a DownloadManager; the watcher and its requirements state go along unchanged.
     */
    override fun onRequirementsStateChanged(watcher: RequirementsWatcher, i: Int) {
        DownloadManager.b(target as DownloadManager, watcher, i)
    }

    /**
     * Target must be an AndroidPlatform; the AppSetIdInfo from the successful task is handed over.
     */
    override fun onSuccess(o: AppSetIdInfo) {
        AndroidPlatform.b(target as AndroidPlatform, o)
    }

    /**
     * Target must be an OutputBufferDecoder and the buffer a DecodedBuffer; any other buffer type
     * throws ClassCastException.
     */
    override fun releaseOutputBuffer(buffer: DecoderOutputBuffer) {
        (target as OutputBufferDecoder).releaseOutputBuffer(buffer as DecodedBuffer)
    }

    /**
     * Target must be a FlacStreamMetadata; the result is getSampleNumber of the timestamp, so it
     * is a sample number rather than a time.
     */
    override fun timeUsToTargetTime(l: Long): Long {
        return (target as FlacStreamMetadata).getSampleNumber(l)
    }

    /**
     * Serves ListenerSet.IterationFinishedEvent; target must be a SimpleBasePlayer and o a
     * Player.Listener, passed on with the FlagSet regardless of kind.
     */
    override fun invoke(o: Any?, set: FlagSet) {
        SimpleBasePlayer.J(target as SimpleBasePlayer, o as Player.Listener, set)
    }
}
