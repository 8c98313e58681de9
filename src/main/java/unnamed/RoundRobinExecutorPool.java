/*
 * Creates a fixed number of PooledWorkers from one thread factory and hands them out in turn.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class RoundRobinExecutorPool {

  public final PooledWorker[] executors;
  public long nextIndex;
  public final int size;

  public RoundRobinExecutorPool(ThreadFactory factory, int size) {
    super();
    this.size = size;
    this.executors = new PooledWorker[size];

    for(int i = 0; i < size; ++i) {
      this.executors[i] = new PooledWorker(factory);
    }

  }

  public final PooledWorker nextExecutor() {
    int count = this.size;
    // An empty pool returns the shared shutdown worker instead of taking a modulo by zero.
    if (count == 0) {
      return WorkerPoolScheduler.SHUTDOWN_WORKER;
    } else {
      // nextIndex keeps growing and the modulo maps it into range: with 3 workers, successive
      // calls return workers 0, 1, 2, 0.
      long index = this.nextIndex++ % (long)count;
      return this.executors[(int)index];
    }
  }
}
