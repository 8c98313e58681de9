package unnamed;

/**
 * The input a StreamReader reads from.
 */
public interface SampleInput {
}
