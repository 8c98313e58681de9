package unnamed;

/**
 * No range is fixed for the returned score; callers decide how values compare.
 */
public interface Scorable {

  /**
   * Get the score of the given item.
   */
  int getScore(Object item);
}
