package unnamed

/**
 * The read-if-absent check that DescriptorHolder gives its element tracker: an element missing
 * from the input that is not optional and whose type is nullable is read as null; the holder's
 * ready flag records that such an unmarked null was found.
 */
internal class MarkerCallback(private val holder: DescriptorHolder) : (SerialDescriptor, Int) -> Boolean {
    override fun invoke(descriptor: SerialDescriptor, index: Int): Boolean {
        holder.ready = !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable
        return holder.ready
    }
}
