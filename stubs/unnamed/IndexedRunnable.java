// Stand-in for the R8-merged runnable of Firebase Messaging's topic queue (named IndexedRunnable by the decompiled TopicOperationQueue); only its save-the-queue case is known.
package unnamed;

/**
 * The runnable TopicOperationQueue hands to its executor whenever the queue changes (index 21 of
 * the merged class): it saves the queue to its preferences, each operation followed by the
 * separator, the form that TopicOperationQueue.load reads back.
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int index;

    public IndexedRunnable(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
        TopicOperationQueue queue = (TopicOperationQueue) target;
        synchronized (queue.operations) {
            StringBuilder saved = new StringBuilder();
            for (Object operation : queue.operations) {
                saved.append(operation).append(queue.separator);
            }
            queue.preferences.edit().putString(queue.key, saved.toString()).commit();
        }
    }
}
