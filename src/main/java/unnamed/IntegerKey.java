/*
 * Key holding a single int value that is fixed at construction.
 */
package unnamed;

public final class IntegerKey implements Key{

    public final int value;

    public IntegerKey(int value) {
        this.value = value;
    }
}
