/*
 * Holds whether a class discriminator is used, and its name.
 */
package unnamed

class ClassDiscriminatorConfig(val useDiscriminator: Boolean, val discriminator: String)
