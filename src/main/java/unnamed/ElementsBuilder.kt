/*
 * Collects the elements of a serial descriptor in parallel lists that hold one entry per element
 * at the same index: name, descriptor, annotations and optional flag. addElement checks the name
 * against the uniqueNames set before touching the lists, so a rejected call leaves them unchanged.
 */
package unnamed

import java.util.ArrayList
import java.util.HashSet

class ElementsBuilder(serialName: String) {
    val elementNames = ArrayList<String>()
    val uniqueNames = HashSet<String>()
    val descriptors = ArrayList<SerialDescriptor>()
    val elementAnnotations = ArrayList<List<Annotation>>()
    val elementOptionals = ArrayList<Boolean>()
    var annotations: List<Annotation> = emptyList()

    companion object {
        @JvmStatic
        fun addElement(builder: ElementsBuilder, elementName: String, descriptor: SerialDescriptor) {
            val annotations = emptyList<Annotation>()
            // HashSet.add returns false for a name already present; adding "id" twice throws on
            // the second call.
            val isUnique = builder.uniqueNames.add(elementName)
            if (!isUnique) {
                val message = (
                    "Element with name '" + elementName + "' is already registered")
                throw IllegalArgumentException(message.toString())
            }
            builder.elementNames.add(elementName)
            builder.descriptors.add(descriptor)
            builder.elementAnnotations.add(annotations)
            // Elements added this way are not optional and carry an empty annotation list.
            builder.elementOptionals.add(false)
        }
    }
}
