package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * A queue of topic operations that is loaded from shared preferences.
 */
public final class TopicOperationQueue {
  /**
   * String separator for the topic queue stored in shared preferences
   */
  public final String separator;
  public final Executor executor;
  public final SharedPreferences preferences;
  public final String key;
  /**
   * Every read and write locks on this deque itself, so it is both the data and the lock.
   */
  public final ArrayDeque operations;

  /**
   * {@link TopicOperationQueue} constructor.
   *
   * @param preferences SharedPreferences holding the queue.
   * @param executor    An executor that runs a task whenever the queue changes.
   */
  public TopicOperationQueue(SharedPreferences preferences, Executor executor) {
    operations = new ArrayDeque();
    this.preferences = preferences;
    key = "topic_operation_queue";
    separator = ",";
    this.executor = executor;
  }

  /**
   * Load the queue with data from shared preferences and return it.
   *
   * @param preferences SharedPreferences holding the queue.
   * @param executor    An executor that runs a task whenever the queue changes.
   * @return TopicOperationQueue
   */
  public static TopicOperationQueue load(
      SharedPreferences preferences,
      Executor executor) {
    TopicOperationQueue queue = new TopicOperationQueue(preferences, executor);
    synchronized (queue.operations) {
      queue.operations.clear();
      String allQueues = queue.preferences.getString(queue.key, "");
      // A stored string with no separator is ignored entirely. For example, "a" loads as an empty
      // queue, while "a," loads as ["a"].
      if (!TextUtils.isEmpty(allQueues) && allQueues.contains(queue.separator)) {
        // Limit -1 keeps trailing empty pieces. These, and the empty piece from ",,", are skipped
        // below.
        String[] topicOperations = allQueues.split(queue.separator, -1);
        for (String topicOperation : topicOperations) {
          if (!TextUtils.isEmpty(topicOperation)) {
            queue.operations.add(topicOperation);
          }
        }
      }
    }
    return queue;
  }

  /**
   * Add a topic operation to the queue.
   *
   * @param topicOperation the operation to add; ignored if empty or if it contains the separator
   * @return boolean
   */
  public final boolean add(String topicOperation) {
    // Rejecting the separator keeps each operation as one piece when the saved string is split on
    // load.
    if (!TextUtils.isEmpty(topicOperation) && !topicOperation.contains(separator)) {
      synchronized (operations) {
        boolean wasOperationAdded = operations.add(topicOperation);
        if (wasOperationAdded) {
          // The save is handed to the executor rather than written inline, and it is only
          // scheduled when the deque changed.
          Runnable saveTopicsRunnable = new IndexedRunnable(this, 21);
          executor.execute(saveTopicsRunnable);
        }
        return wasOperationAdded;
      }
    }
    return false;
  }

  /**
   * Get the top topic operation from the queue.
   *
   * @return String
   */
  public final String peek() {
    synchronized (operations) {
      // Returns null when the queue is empty.
      return (String) operations.peek();
    }
  }

  /**
   * Remove an operation from queue.
   *
   * @return boolean
   */
  public final boolean remove(String topicOperation) {
    synchronized (operations) {
      // Removes only the first equal entry; duplicates added earlier stay queued. A null argument
      // matches nothing.
      boolean wasOperationRemoved = operations.remove(topicOperation);
      if (wasOperationRemoved) {
        Runnable saveTopicsRunnable = new IndexedRunnable(this, 21);
        executor.execute(saveTopicsRunnable);
      }
      return wasOperationRemoved;
    }
  }
}
