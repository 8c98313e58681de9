package unnamed;

/**
 * The source a BaseWrapper wraps.
 */
public interface WrapperHost {
}
