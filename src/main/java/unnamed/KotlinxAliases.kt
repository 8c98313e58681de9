/*
 * Gives several readable names to public kotlinx.serialization and kotlinx.coroutines types. Each
 * typealias only renames and creates no new type, so a value moves freely between an alias, its
 * target and any other alias of the same target. For example, a DataFlow is a Flow<Any?> and also
 * a Flow2.
 */
package unnamed

// The decompiled kotlinx internals name the libraries' public types under readable
// aliases; each alias below points at the served library's own type (kotlinx-serialization 1.6.3,
// kotlinx-coroutines 1.7.3).

// kotlinx.serialization
typealias KSerializer<T> = kotlinx.serialization.KSerializer<T>
/**
 * ValueSerializer, TypeSerializer and ElementSerializer are all KSerializer<T>, so each can stand
 * in for the others.
 */
typealias ValueSerializer<T> = kotlinx.serialization.KSerializer<T>
typealias TypeSerializer<T> = kotlinx.serialization.KSerializer<T>
typealias ElementSerializer<T> = kotlinx.serialization.KSerializer<T>
typealias SerialDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
typealias TypeDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
typealias SerialDescriptor2 = kotlinx.serialization.descriptors.SerialDescriptor
typealias SerialKind = kotlinx.serialization.descriptors.SerialKind
typealias SerialKind2 = kotlinx.serialization.descriptors.SerialKind
typealias DescriptorKind = kotlinx.serialization.descriptors.SerialKind
/**
 * PrimitiveKind is a subtype of SerialKind, so a PrimitiveTypeKind fits wherever a SerialKind,
 * SerialKind2 or DescriptorKind is expected.
 */
typealias PrimitiveTypeKind = kotlinx.serialization.descriptors.PrimitiveKind
typealias Decoder = kotlinx.serialization.encoding.Decoder
typealias ValueDecoder = kotlinx.serialization.encoding.Decoder
typealias FormatDecoder = kotlinx.serialization.encoding.Decoder
typealias Encoder = kotlinx.serialization.encoding.Encoder
typealias Encoder2 = kotlinx.serialization.encoding.Encoder
typealias ValueEncoder = kotlinx.serialization.encoding.Encoder
/**
 * A CompositeDecoder is what Decoder.beginStructure returns; its three names here are one
 * interface.
 */
typealias CompositeDecoder = kotlinx.serialization.encoding.CompositeDecoder
typealias ElementDecoder = kotlinx.serialization.encoding.CompositeDecoder
typealias StructureDecoder = kotlinx.serialization.encoding.CompositeDecoder
typealias CompositeEncoder = kotlinx.serialization.encoding.CompositeEncoder
typealias ElementEncoder = kotlinx.serialization.encoding.CompositeEncoder
typealias StructureEncoder = kotlinx.serialization.encoding.CompositeEncoder
typealias JsonElement = kotlinx.serialization.json.JsonElement
typealias JsonNull = kotlinx.serialization.json.JsonNull
typealias JsonEncoder = kotlinx.serialization.json.JsonEncoder
/**
 * JsonObject implements Map<String, JsonElement>, so a StringMap can be read as that map.
 */
typealias StringMap = kotlinx.serialization.json.JsonObject
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
typealias GeneratedSerializer<T> = kotlinx.serialization.internal.GeneratedSerializer<T>

// kotlinx.coroutines
typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias Dispatcher = kotlinx.coroutines.CoroutineDispatcher
/**
 * ExecutorCoroutineDispatcher extends CoroutineDispatcher, so a ContinuationInterceptorElement
 * fits where a Dispatcher is expected.
 */
typealias ContinuationInterceptorElement = kotlinx.coroutines.ExecutorCoroutineDispatcher
typealias SendChannel<E> = kotlinx.coroutines.channels.SendChannel<E>
/**
 * Each of these aliases fixes the element type at Any?, for example FlowCollector<Any?>, so no
 * type argument is written at the use site.
 */
typealias ValueCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias Flow2 = kotlinx.coroutines.flow.Flow<Any?>
typealias DataFlow = kotlinx.coroutines.flow.Flow<Any?>
typealias DataCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias SuspendSink = kotlinx.coroutines.flow.FlowCollector<Any?>

// Builtin serializer objects and the pooled char buffer that the files name under other names
typealias UnsignedIntSerializer = UIntSerializer
typealias UnitSerializer = UnitValueSerializer

// Readable names of kotlinx.coroutines' public flow types in the flow internals
typealias FlowSink = kotlinx.coroutines.flow.FlowCollector<Any?>
/**
 * WorkScope and TaskScope are both CoroutineScope, and CoroutineJob is Job, so they mix freely
 * with the aliases above.
 */
typealias WorkScope = kotlinx.coroutines.CoroutineScope
typealias FlowReceiver = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias CoroutineJob = kotlinx.coroutines.Job
typealias StructDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
typealias TaskScope = kotlinx.coroutines.CoroutineScope
