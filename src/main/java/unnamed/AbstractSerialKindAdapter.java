/*
 * Abstract subclass of SerialKind2 that adds no members of its own.
 */
package unnamed;

public abstract class AbstractSerialKindAdapter extends SerialKind2 {
}
