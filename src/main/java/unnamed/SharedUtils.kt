/*
 * Holds small top-level helpers that mostly do one thing each: build a string with StringBuilder
 * and pass it to a logging call, work out a simple number, merge protobuf messages, read one
 * element and hand it to a lambda, or forward arguments to a library call. None of the functions
 * keeps state or calls another function in this file, so they can be used in any order.
 */
package unnamed

import android.graphics.Color
import android.net.Uri
import com.applovin.impl.o4
import com.applovin.impl.sdk.utils.JsonUtils
import com.explorestack.protobuf.StringValue
import com.explorestack.protobuf.Struct
import com.google.android.gms.internal.measurement.zzbl
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.internal.measurement.zzki
import com.google.android.gms.measurement.internal.zzgd
import com.ironsource.sdk.utils.Logger
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.SimpleBasePlayer
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.media3.common.util.Log
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Intrinsics
import kotlin.math.sin
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import org.json.JSONArray
import org.json.JSONObject

/**
 * prefix and suffix are joined with no separator, so "ab" and "cd" become "abcd" before the text
 * and tag are passed on.
 */
fun logAppLovin(prefix: String, suffix: String, logger: com.applovin.impl.sdk.n, tag: String) {
    logger.a(tag, StringBuilder(prefix).append(suffix).toString())
}

fun warnBidMachine(prefix: String, suffix: String, tag: String) {
    Log.w(tag, StringBuilder(prefix).append(suffix).toString())
}

fun infoIronSource(prefix: String, middle: String, suffix: String, tag: String) {
    Logger.i(tag, StringBuilder(prefix).append(middle).append(suffix).toString())
}

fun warnExoPlayer(prefix: String, suffix: String, tag: String) {
    com.google.android.exoplayer2.util.Log.w(tag, StringBuilder(prefix).append(suffix).toString())
}

/**
 * kotlin.math.sin takes radians; with angle 0, amplitude 2 and offset 1 the result is 1.0.
 */
fun sinC(angle: Double, amplitude: Double, offset: Double) = sin(angle) * amplitude + offset

fun hashCode(value: Int, extra: Int, offset: Int) = zzki.zzx(value) + extra + offset

/**
 * Kotlin's % keeps the sign of the dividend: value 1, add 2, subtract 5 and divisor 4 give -2 % 4
 * = -2, not 2. A divisor of 0 throws ArithmeticException.
 */
fun mod(value: Int, add: Int, subtract: Int, divisor: Int) = (value + add - subtract) % divisor

// Checks both arguments with the given parameter names before returning the length.
fun length(sequence: CharSequence?, sequenceName: String, function: Function1<*, *>?, functionName: String): Int {
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(function, functionName)
    // The !! cannot throw here, because a null sequence has already failed the check above.
    return sequence!!.length
}

/**
 * Int arithmetic wraps on overflow; for "a", whose hashCode is 97, with offset 3 and factor 2 the
 * result is (97 + 3) * 2 = 200.
 */
fun hashCode(value: String, offset: Int, factor: Int) = (value.hashCode() + offset) * factor

/**
 * The duration is converted to milliseconds first, so TimeUnit.SECONDS with duration 5 passes 5000
 * along with key.
 */
fun millis(unit: TimeUnit, duration: Long, key: String): o4 = o4.a(key, unit.toMillis(duration))

/**
 * Fields set in other override those in value, and buildPartial skips the initialization check
 * that build would run.
 */
fun mergeFrom(value: StringValue, other: StringValue) = StringValue.newBuilder(value).mergeFrom(other).buildPartial()

fun mergeFrom(value: Struct, other: Struct) = Struct.newBuilder(value).mergeFrom(other).buildPartial()

fun get(op: zzbl, count: Int, args: List<*>, index: Int): Any? {
    zzh.zzh(op.name, count, args)
    // args.get throws IndexOutOfBoundsException when index is outside 0 until args.size; this
    // happens after zzh.zzh has already run.
    return args.get(index)
}

/**
 * The element is read before the lambda runs, so an index out of range throws and the lambda is
 * never called; the overloads below behave the same way.
 */
fun getValue(sequence: CharSequence, index: Int, function: (Char) -> Any?) = function.invoke(sequence.get(index))

@OptIn(ExperimentalUnsignedTypes::class)
fun getValue(array: UByteArray, index: Int, function: (UByte) -> Any?) = function.invoke(array.get(index))

@OptIn(ExperimentalUnsignedTypes::class)
fun getValue(array: UIntArray, index: Int, function: (UInt) -> Any?) = function.invoke(array.get(index))

@OptIn(ExperimentalUnsignedTypes::class)
fun getValue(array: ULongArray, index: Int, function: (ULong) -> Any?) = function.invoke(array.get(index))

@OptIn(ExperimentalUnsignedTypes::class)
fun getValue(array: UShortArray, index: Int, function: (UShort) -> Any?) = function.invoke(array.get(index))

fun append(prefix: String, uri: Uri) = StringBuilder(prefix).append(uri).toString()

fun append(prefix: String, suffix: String) = StringBuilder(prefix).append(suffix).toString()

/**
 * builder is changed in place and keeps the appended text; the returned String equals the
 * builder's contents after the append.
 */
fun intern(value: String, builder: StringBuilder) = builder.append(value.intern()).toString()

fun intern(value: String, builder: StringBuilder, suffix: String) = builder.append(value.intern()).append(suffix).toString()

/**
 * Items are joined with a bare comma, so ["a", "b"] gives "a,b".
 */
fun joinToString(items: List<CharSequence>) = items.joinToString(",")

/**
 * Unlike the other append overloads, this one returns the StringBuilder itself rather than a
 * String.
 */
fun append(prefix: String, middle: String, suffix: String) = StringBuilder(prefix).append(middle).append(suffix)

/**
 * The returned builder holds only prefix; nothing from throwable is added to it.
 */
fun updateMessage(throwable: Throwable, prefix: String): StringBuilder {
    com.ironsource.o9.d().a(throwable)
    return StringBuilder(prefix)
}

/**
 * Name.identifier expects a plain identifier, and the check throws NullPointerException with
 * expression as its message if child is null.
 */
fun child(identifier: String, fqName: FqName, expression: String): FqName {
    val child = fqName.child(Name.identifier(identifier))
    Intrinsics.checkNotNullExpressionValue(child, expression)
    return child
}

fun getJSONArray(json: JSONObject, key: String) = JsonUtils.getJSONArray(json, key, JSONArray())

fun put(red: Int, green: Int, blue: Int, map: HashMap<String, Int>, key: String) {
    // Color.rgb packs the channels into an opaque ARGB int, so 255, 0, 0 becomes 0xFFFF0000; an
    // existing value under key is replaced.
    map.put(key, Color.rgb(red, green, blue))
}

fun logMeasurement(service: zzgd, message: String) {
    service.zzaA().zzj().zza(message)
}

fun queueStateEvent(state: SimpleBasePlayer.State, argument: Int, listeners: ListenerSet<Player.Listener>, eventFlag: Int) {
    // queueEvent only queues the event under eventFlag, so the listeners run later, when the set's
    // events are flushed, not during this call.
    listeners.queueEvent(eventFlag, TaggedDispatcher(state, argument))
}
