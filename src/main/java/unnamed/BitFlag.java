package unnamed;

/**
 * A single-bit flag value, as BitFlagConstants builds them.
 */
public final class BitFlag {
    public final int value;

    public BitFlag(int value) {
        this.value = value;
    }
}
