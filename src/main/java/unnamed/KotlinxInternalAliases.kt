// kotlinx.coroutines' Kotlin-internal classes are public in bytecode; the decompiled copies in
// this package reached them, and so do these aliases (each user file suppresses the same check).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

// SafeCollector: the collector that onStart/onCompletion blocks run on (receiver of the block).
internal typealias ContextHolder = kotlinx.coroutines.flow.internal.SafeCollector<Any?>

// kotlinx.serialization's ElementMarker: tracks which elements of a structure were read.
@OptIn(kotlinx.serialization.internal.CoreFriendModuleApi::class)
internal typealias ElementTracker = kotlinx.serialization.internal.ElementMarker
