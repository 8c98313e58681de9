/*
 * One class implements many small interfaces, and kind plus the untyped target field decide which
 * role an instance plays. Roles include a byte and short reader over an InputStream, an object
 * pool, a scheduler config builder, an analytics event logger and several Task and consumer
 * callbacks. Each method casts target to the type its role needs, so calling a method that doesn't
 * fit the instance's role fails with ClassCastException. The constructors fix kind and target, and
 * among the methods here only e replaces target afterwards.
 */
package unnamed

import android.content.res.AssetManager
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Queue
import org.json.JSONException
import org.json.JSONObject

class MultiRoleAdapter : tl1, z7, vj, z30, wc2,
    si0, r5, oj, Continuation<Any?, Any?>,
    SuccessContinuation<Void?, Boolean>, i01, m62, mt<Any?>,
    lg<Any?, Any?, Any?>, h33 {

    val kind: Int

    var target: Any? = null

    /**
     * Kind 12 leaves target null. Every other kind starts with an empty ArrayDeque, which release
     * later fills as a pool.
     */
    constructor(kind: Int) {
        this.kind = kind
        // Every kind except 12 works on a queue
        if (kind != 12) {
            target = ArrayDeque<Any>(0)
        }
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(userMetadata: xd) {
        kind = 11
        target = userMetadata
    }

    /**
     * Kind 4 reports ByteBuffer, matching the buffers f produces; every other kind reports
     * InputStream.
     */
    override fun a(): Class<*> {
        return when (kind) {
            4 -> ByteBuffer::class.java
            else -> InputStream::class.java
        }
    }

    // Two bytes read as a big-endian 16-bit value
    @Throws(IOException::class)
    override fun b(): Int {
        // The high byte is read first: bytes 0x12 then 0x34 give 0x1234, which is 4660. Because i
        // throws y30 at end of stream, a half-read value is never returned.
        return (i().toInt() shl 8) or i().toInt()
    }

    /**
     * Passes p0 and the emitter to the kg held in target, then returns p0 unchanged.
     */
    override fun c(p0: Any?, p1: Any?): Any? {
        val emitter = p1 as md0?
        (target as kg<Any?, Any?>).accept(p0, emitter)
        return p0
    }

    @Throws(FileNotFoundException::class)
    override fun d(): FileChannel {
        // The caller owns the returned channel and must close it, which also closes the stream. A
        // missing file throws FileNotFoundException.
        return FileInputStream(target as File?).channel
    }

    override fun e(handler: qu?) {
        target = handler
    }

    override fun f(bytes: ByteArray?): Any {
        return ByteBuffer.wrap(bytes)
    }

    override fun g(options: ho1): sl1<Uri, InputStream> {
        return a8(target as AssetManager?, this)
    }

    override fun get(): Any {
        // Builds a ge from the clock supplied by target and a map holding one config for each of
        // DEFAULT, HIGHEST and VERY_LOW.
        val clock = (target as s82).get() as gp?

        val priorityConfig = HashMap<y62, Any?>()

        // Each l11 builder gets its flags, d and c set, and h() then produces the value stored for
        // that priority.
        val defaultConfig = l11(4)
        val defaultFlags = Collections.emptySet<wh2>()
        if (defaultFlags == null) {
            throw NullPointerException("Null flags")
        }
        defaultConfig.b = defaultFlags
        defaultConfig.d = 30000L
        defaultConfig.c = 86400000L
        priorityConfig[y62.DEFAULT] = defaultConfig.h()

        val highestConfig = l11(4)
        val highestFlags = Collections.emptySet<wh2>()
        if (highestFlags == null) {
            throw NullPointerException("Null flags")
        }
        highestConfig.b = highestFlags
        highestConfig.d = 1000L
        highestConfig.c = 86400000L
        priorityConfig[y62.HIGHEST] = highestConfig.h()

        val veryLowConfig = l11(4)
        val veryLowFlags = Collections.emptySet<wh2>()
        if (veryLowFlags == null) {
            throw NullPointerException("Null flags")
        }
        veryLowConfig.b = veryLowFlags
        veryLowConfig.d = 86400000L
        veryLowConfig.c = 86400000L
        // VERY_LOW's empty flag set is replaced by an unmodifiable set that holds only
        // DEVICE_IDLE.
        val idleFlags = Collections.unmodifiableSet(HashSet(Arrays.asList(wh2.DEVICE_IDLE)))
        if (idleFlags == null) {
            throw NullPointerException("Null flags")
        }
        veryLowConfig.b = idleFlags
        priorityConfig[y62.VERY_LOW] = veryLowConfig.h()

        // The clock is checked only after all three configs are built, so a null clock still fails
        // here with NullPointerException.
        if (clock == null) {
            throw NullPointerException("missing required property: clock")
        }
        // Only three priorities are put in the map, so any y62 with more values than that fails
        // here with IllegalStateException.
        if (priorityConfig.keys.size < y62.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        HashMap<Any?, Any?>()
        return ge(clock, priorityConfig)
    }

    @Throws(IOException::class)
    override fun h(buffer: ByteArray?, byteCount: Int): Int {
        // Loops because one read may return fewer bytes than asked. x counts the bytes filled and
        // total holds the last read's return value. For byteCount 10, reads of 6 then 4 return 10,
        // while reads of 6 then -1 return 6.
        var x = 0
        var total = 0
        while (x < byteCount) {
            x =
                if ((target as InputStream).read(buffer, x, byteCount - x).also { total = it } == -1) {
                    break
                } else {
                    x + total
                }
        }
        // Only an end of stream before any byte was filled raises y30. A partial fill comes back
        // as a short count, and byteCount 0 returns 0 without reading.
        return if (x == 0 && total == -1) {
            throw y30()
        } else {
            x
        }
    }

    @Throws(IOException::class)
    override fun i(): Short {
        return run {
            // read gives 0 to 255, or -1 at end of stream, which becomes y30. Callers therefore
            // never get a negative value.
            val i = (target as InputStream).read()
            if (i == -1) throw y30()
            i
        }.toShort()
    }

    override fun j(manager: AssetManager?, path: String?): tj0 {
        return tj0(manager, path, 0)
    }

    /**
     * Synchronized because ArrayDeque is not thread-safe. Clearing b and c first keeps pooled
     * items from holding old references.
     */
    @Synchronized
    fun release(item: uv0) {
        item.b = null
        item.c = null
        (target as Queue<Any?>).offer(item)
    }

    /**
     * Does nothing when target is null. A JSONException is swallowed, but a null bundle throws
     * NullPointerException, which the catch does not cover. The logged text is the event JSON with
     * a fixed "$A$:" prefix.
     */
    override fun onEvent(s: String?, bundle: Bundle?) {
        val analyticsConnector = target as qu?
        if (analyticsConnector != null) {
            try {
                val str: String = "\$A\$:" + buildEventJson(s, bundle!!)
                val core = analyticsConnector.a
                // The timestamp is the offset from core.d, not the raw current time.
                val timestamp = System.currentTimeMillis() - core.d
                val controller = core.g
                val logTask = nu(controller, timestamp, str)
                controller.e.j(logTask)
            } catch (e: JSONException) {
            }
        }
    }

    @Throws(IOException::class)
    override fun skip(l: Long): Long {
        // Zero or negative counts skip nothing and return 0.
        if (l <= 0) {
            return 0
        }

        var remaining = l
        var skipActual: Long

        // InputStream.skip may skip fewer bytes than asked, or none, even before the end. A pass
        // with no progress reads one byte to tell a stall from end of stream.
        while (remaining > 0L) {
            skipActual = (target as InputStream).skip(remaining)
            remaining = if (skipActual <= 0L) {
                // skip() made no progress, so read a single byte instead
                if ((target as InputStream).read() == -1) {
                    break // end of stream
                } else { // one byte consumed
                    skipActual = 1L
                    remaining - skipActual
                }
            } else {
                remaining - skipActual
            }
        }

        // Returns the bytes actually skipped. Asking 10 with 4 left: skip gives 4, then 0, read
        // gives -1, so remaining is 6 and 4 is returned.
        return l - remaining
    }

    /**
     * Kind 18 calls k11.r(target) and then throws NullPointerException in every case. Other kinds
     * return zv0.k0 applied to p0 and target.
     */
    override fun test(p0: Any?): Boolean {
        when (kind) {
            18 -> {
                k11.r(target)
                throw NullPointerException()
            }
            else -> return zv0.k0(p0, target)
        }
    }

    /**
     * Both then overloads ignore their input. This one yields null, and the other yields an
     * already completed Task holding true.
     */
    override fun then(task: Task<Any?>): Any? {
        return null
    }

    override fun then(result: Void?): Task<Boolean> {
        return Tasks.forResult(true)
    }

    /**
     * Kind 20 checks p0 through zv0.E0 with the message "value is null", then hands it, wrapped in
     * as1, to the consumer in target. Kind 21 forwards p0 as an error to a j22. Other kinds pass
     * target and p0 to z80.d.
     */
    override fun accept(p0: Any?) {
        when (kind) {
            20 -> {
                val consumer = target as mt<Any?>
                zv0.E0(p0, "value is null")
                consumer.accept(as1(p0))
            }
            21 -> (target as j22<*>).onError(p0 as Throwable?)
            else -> z80.d(target as k02, p0 as v80?)
        }
    }

    override fun toString(): String {
        when (kind) {
            // Only kind 8 appends target, read as a SupportRequestManagerFragment, to the default
            // text.
            8 -> return super.toString() + "{fragment=" + target as SupportRequestManagerFragment? + "}"
        }
        return super.toString()
    }

    companion object {
        @JvmStatic
        fun decodeImageDataUrl(url: String): ByteArrayInputStream {
            val dataScheme = "data:image"
            val base64Flag = ";base64"

            if (!url.startsWith(dataScheme)) {
                throw IllegalArgumentException("Not a valid image data URL.")
            }

            // The first comma ends the header, so commas later in the payload are left to the
            // decoder.
            val firstComma = url.indexOf(',')
            if (firstComma == -1) {
                throw IllegalArgumentException("Missing comma in data URL.")
            }
            if (!url.substring(0, firstComma).endsWith(base64Flag)) {
                throw IllegalArgumentException("Not a base64 image data URL.")
            }
            val base64String = url.substring(firstComma + 1)
            val dataMultipleOfFourBytes = Base64.decode(base64String, Base64.DEFAULT)
            return ByteArrayInputStream(dataMultipleOfFourBytes)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun buildEventJson(name: String?, bundle: Bundle): String {
            val jsonObject = JSONObject()
            val jsonParameters = JSONObject()
            for (key in bundle.keySet()) {
                @Suppress("DEPRECATION") val value = bundle[key]
                jsonParameters.put(key, value)
            }
            jsonObject.put("name", name)
            jsonObject.put("parameters", jsonParameters)
            return jsonObject.toString()
        }
    }

}
