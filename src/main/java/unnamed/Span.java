/*
 * Immutable pair of a position and a length, with a shared empty instance.
 */
package unnamed;

public final class Span {

    /**
     * Zero position and zero length.
     */
    public static final Span EMPTY = new Span(0, 0);

    public final int length;

    public final int position;

    public Span(int position, int length) {
        this.position = position;
        this.length = length;
    }

    @Override
    public final String toString() {
        // Renders position 3 and length 2 as "Span[position = 3, length = 2]".
        return new StringBuilder().append(Span.class.getSimpleName()).append("[position = ").append(this.position)
                .append(", length = ").append(this.length).append("]").toString();
    }
}
