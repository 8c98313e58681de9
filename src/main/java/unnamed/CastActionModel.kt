/*
 * An immutable pairing of a display title with its CastAction.
 */
package unnamed

data class CastActionModel(
    val title: String,
    val action: CastAction,
)
