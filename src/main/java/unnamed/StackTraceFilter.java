/*
 * Maps a stack trace array to a filtered or rewritten array of frames.
 */
package unnamed;

public interface StackTraceFilter {
  StackTraceElement[] filterStackTrace(StackTraceElement[] stackTrace);
}
