/*
 * Named tracker that is started and then receives timestamped string values.
 */
package unnamed;

public interface EventTracker {

    String getName();

    void start();

    void write(long timestamp, String value);

}
