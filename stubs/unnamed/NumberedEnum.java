// Stand-in for a Firebase Sessions class that the decompiled files in `unnamed` name this way (no twin, not served); plain.
package unnamed;

/** A proto enum value with its wire number. */
public interface NumberedEnum {
    int getNumber();
}
