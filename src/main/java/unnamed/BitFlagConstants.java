/*
 * Holds three shared BitFlag instances whose values 1, 2 and 4 occupy distinct bits.
 */
package unnamed;

public abstract class BitFlagConstants {
    public static final BitFlag FLAG_ONE = new BitFlag(1);
    public static final BitFlag FLAG_TWO = new BitFlag(2);
    public static final BitFlag FLAG_FOUR = new BitFlag(4);
}
