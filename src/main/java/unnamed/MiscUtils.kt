/*
 * Gathers standalone helpers that share no state. They map small int codes to names, build strings
 * from numbers and suffixes, add up varint sizes using three CodedOutputStream variants, and wrap
 * logging and Intrinsics null checks. Several of them finish a StringBuilder the caller has
 * already started: they change that builder in place and return its text.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.alrolio.base.datahandling.Result
import com.applovin.mediation.MaxAdListener
import com.explorestack.protobuf.CodedOutputStream
import com.ironsource.mediationsdk.logger.IronLog
import io.bidmachine.media3.common.util.Log
import io.reactivex.Observable
import java.util.Arrays
import java.util.ServiceConfigurationError
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.MainDispatcherFactory
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

/**
 * R8-outlined helpers, called as MiscUtils.name.
 */
object MiscUtils {

/**
 * Only 1 and 2 have names. Any other code, including 0, throws NullPointerException rather than
 * returning a default.
 */
fun scopeName(scope: Int): String = when (scope) {
    1 -> "Single"
    2 -> "Factory"
    else -> throw NullPointerException()
}

/**
 * Codes 1 to 10 map to JSON reader token names. Any other value returns the four-letter text
 * "null", not a null reference.
 */
fun jsonTokenName(token: Int): String = when (token) {
    1 -> "BEGIN_ARRAY"
    2 -> "END_ARRAY"
    3 -> "BEGIN_OBJECT"
    4 -> "END_OBJECT"
    5 -> "NAME"
    6 -> "STRING"
    7 -> "NUMBER"
    8 -> "BOOLEAN"
    9 -> "NULL"
    10 -> "END_DOCUMENT"
    else -> "null"
}

fun logLevelName(level: Int): String = when (level) {
    1 -> "DEBUG"
    2 -> "INFO"
    3 -> "ERROR"
    4 -> "NONE"
    else -> "null"
}

fun workStateName(state: Int): String = when (state) {
    1 -> "IDLE"
    2 -> "QUEUING"
    3 -> "QUEUED"
    4 -> "RUNNING"
    else -> "null"
}

/**
 * Returns true for 4 and 5 and false for 1 to 3. Any other value, including 0, throws
 * NullPointerException.
 */
fun isStateFourOrFive(state: Int): Boolean = when (state) {
    1 -> false
    2 -> false
    3 -> false
    4 -> true
    5 -> true
    else -> throw NullPointerException()
}

/**
 * Adds the varint size of value to three sizes already computed. For example, 300 needs 2 bytes,
 * so (300, 1, 2, 3) returns 8.
 */
fun explorestackUInt32SizeSum(value: Int, first: Int, second: Int, third: Int): Int =
    CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third

/**
 * If the observer returned by subscribeWith is null, this throws NullPointerException with
 * expression in the message.
 */
fun <T : Any> subscribeHostObserver(host: MovieViewModel, kind: Int, source: Observable<Result<T>>, expression: String): ConfigResultObserver {
    val observer: ConfigResultObserver = source.subscribeWith(ConfigResultObserver(host, kind))
    Intrinsics.checkNotNullExpressionValue(observer, expression)
    return observer
}

fun finishWithExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
    // RecyclerView's package-private exceptionLabel(), built from its public getters.
    builder.append(" " + view.toString() + ", adapter:" + view.adapter + ", layout:" + view.layoutManager + ", context:" + view.context)
    return builder.toString()
}

fun concatInt(prefix: String, value: Int): String =
    StringBuilder(prefix).append(value).toString()

fun concatIntSuffix(prefix: String, value: Int, suffix: String): String =
    StringBuilder(prefix).append(value).append(suffix).toString()

fun concatTwoInts(prefix: String, first: Int, middle: String, second: Int, suffix: String): String =
    StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString()

fun concatClass(prefix: String, type: Class<*>?): String =
    StringBuilder(prefix).append(type).toString()

fun concatStringChar(prefix: String, value: String?, suffix: Char): String =
    StringBuilder(prefix).append(value).append(suffix).toString()

fun concatStrings(prefix: String, middle: String?, suffix: String?): String =
    StringBuilder(prefix).append(middle).append(suffix).toString()

/**
 * Appends to the caller's builder in place, so the builder still holds the full text afterwards. A
 * null suffix is appended as "null".
 */
fun finishWithInt(builder: StringBuilder, value: Int, suffix: String?): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun finishWithLong(builder: StringBuilder, value: Long, suffix: String?): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun finishWithBoolean(builder: StringBuilder, value: Boolean, suffix: Char): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun builderWithInt(prefix: String, value: Int, suffix: String?): StringBuilder =
    StringBuilder(prefix).append(value).append(suffix)

fun builderWithTwoInts(prefix: String, first: Int, middle: String?, second: Int, suffix: String?): StringBuilder =
    StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)

/**
 * The iterator always holds a single AndroidDispatcherFactory. Any failure while building it is rethrown as
 * ServiceConfigurationError with the cause kept.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @OptIn(InternalCoroutinesApi::class)
fun serviceFactoryIterator(): Iterator<MainDispatcherFactory> {
    try {
        // Arrays.asList gives a fixed-size list, so calling remove on this iterator throws
        // UnsupportedOperationException.
        return Arrays.asList<MainDispatcherFactory>(kotlinx.coroutines.android.AndroidDispatcherFactory()).iterator()
    } catch (e: Throwable) {
        throw ServiceConfigurationError(e.message, e)
    }
}

/**
 * Each check throws with the given name if its value is null. The function is only checked for
 * null and never called, and the sequence is then iterated as it is.
 */
fun sequenceIterator(sequence: Sequence<*>?, sequenceName: String, function: Function1<*, *>?, functionName: String): Iterator<*> {
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return sequence!!.iterator()
}

/**
 * Throws ClassCastException for any non-null value and returns normally only for null.
 */
fun throwIfNotNull(value: Any?) {
    if (value != null) {
        throw ClassCastException()
    }
}

fun logWarningWithNumber(message: String, value: Int, tag: String) {
    Log.w(tag, StringBuilder(message).append(value).toString())
}

/**
 * Appends the listener, or "null" if there is none, to the caller's builder, then hands the
 * finished text and the tag to logger.
 */
fun logAdListener(builder: StringBuilder, listener: MaxAdListener?, logger: com.applovin.impl.sdk.n, tag: String) {
    builder.append(listener)
    logger.a(tag, builder.toString())
}

fun logVerbose(builder: StringBuilder, first: String?, second: String?, logger: IronLog) {
    builder.append(first)
    builder.append(second)
    logger.verbose(builder.toString())
}

/**
 * Changes the caller's builder and returns nothing. Null arguments are appended as "null".
 */
fun appendFour(builder: StringBuilder, a: String?, b: String?, c: String?, d: String?) {
    builder.append(a)
    builder.append(b)
    builder.append(c)
    builder.append(d)
}

/**
 * Reads one boolean flag out of the packed flags. If the field returns null, this throws
 * NullPointerException naming expression.
 */
fun readBooleanFlag(field: Flags.BooleanFlagField, flags: Int, expression: String): Boolean {
    val value = field.get(flags)
    Intrinsics.checkNotNullExpressionValue(value, expression)
    return value
}

/**
 * Same arithmetic as explorestackUInt32SizeSum, using protobuf-java's CodedOutputStream.
 */
fun protobufUInt32SizeSum(value: Int, first: Int, second: Int, third: Int): Int =
    com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third

/**
 * Same arithmetic again, using the CodedOutputStream copy bundled in AndroidX DataStore.
 */
fun datastoreUInt32SizeSum(value: Int, first: Int, second: Int, third: Int): Int =
    androidx.datastore.preferences.protobuf.CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third

/**
 * The division runs first and truncates toward zero: (7, 2, 10, 1) gives 7 / 2 = 3, then 3 * 10 +
 * 1 = 31. A divisor of 0 throws ArithmeticException.
 */
fun divideMultiplyAdd(value: Int, divisor: Int, factor: Int, addend: Int): Int =
    value / divisor * factor + addend
}
