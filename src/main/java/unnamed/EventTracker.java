package unnamed;

/**
 * Named sink for timestamped string values.
 */
public interface EventTracker {

    String getName();

    void start();

    void record(long timestamp, String value);

}
