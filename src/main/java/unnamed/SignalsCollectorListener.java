/*
 * Reports the outcome of collecting signals as a string, on success or on failure.
 */
package unnamed;

public interface SignalsCollectorListener
{
    void onSignalsCollected(String p0);

    void onSignalsCollectionFailed(String p0);
}
