package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

// tp == 1 describes a LinkedHashMap, any other value a HashMap
class MapSerialDescriptor(keySerialDescriptor: SerialDescriptor, valueSerialDescriptor: SerialDescriptor, tp: Int) :
    MapLikeDescriptor(if (tp != 1) "kotlin.collections.HashMap" else "kotlin.collections.LinkedHashMap", keySerialDescriptor, valueSerialDescriptor)
