/*
 * Value holder for a position range with a mutable selection flag. Equality, the hash and the
 * string form all include the start, the end and the flag.
 */
package unnamed;

public final class EpisodeBlock {
    public final int endPosition;
    public final int startPosition;
    /**
     * Because this flag is mutable and part of equals and hashCode, changing it while the block is
     * a key in a hash-based map or set breaks lookups.
     */
    public boolean isSelected;

    public EpisodeBlock(int startPosition, int endPosition) {
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.isSelected = false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EpisodeBlock)) return false;

        EpisodeBlock otherBlock = (EpisodeBlock) other;
        if (this.startPosition != otherBlock.startPosition) return false;
        if (this.endPosition != otherBlock.endPosition) return false;
        return this.isSelected == otherBlock.isSelected;
    }

    @Override
    public int hashCode() {
        // For example, start 2, end 5 and selected give (2*31+5)*31+1 = 2078.
        int result = startPosition;
        result = 31 * result + endPosition;
        result = 31 * result + (isSelected ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        int startPos = this.startPosition;
        int endPos = this.endPosition;
        boolean selected = this.isSelected;
        return "EpisodeBlock(startPosition=" + startPos +
                ", endPosition=" + endPos +
                ", isSelected=" + selected + ")";
    }
}
