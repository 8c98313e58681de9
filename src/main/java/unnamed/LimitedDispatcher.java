/*
 * Caps how many of its tasks run at once on a base dispatcher. dispatch queues each task and,
 * while fewer than parallelism workers are active, starts another worker by dispatching this
 * object itself onto the base dispatcher. Each worker, in run(), drains the shared queue until it
 * is empty. The lock guards the worker count so it never exceeds parallelism. Delays and timeouts
 * go to the base dispatcher when it implements Delay, and otherwise to a default delay.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LimitedDispatcher extends Dispatcher implements Runnable, Delay {
    public final Dispatcher baseDispatcher;
    public final int parallelism;
    public final Delay delayDelegate;
    public final TaskQueue taskQueue;
    public final Object lock;
    /**
     * Counts workers that are running or scheduled. It changes only under lock, and being volatile
     * lets dispatch read it first without locking.
     */
    private volatile int runningWorkers = 0;

    public LimitedDispatcher(Dispatcher baseDispatcher, int parallelism) {
        this.baseDispatcher = baseDispatcher;
        this.parallelism = parallelism;
        Delay delayExecutor = baseDispatcher instanceof Delay ? (Delay)baseDispatcher : null;
        this.delayDelegate = delayExecutor == null ? DefaultDelayHolder.defaultDelay : delayExecutor;
        this.taskQueue = new TaskQueue();
        this.lock = new Object();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        this.taskQueue.add(block);
        // The unlocked read is only a quick filter, and tryIncrementWorkers rechecks under the
        // lock so two racing dispatches cannot both exceed the limit. The task is queued first so
        // that a worker already running picks it up if no new worker starts.
        if (this.runningWorkers < this.parallelism && this.tryIncrementWorkers()) {
            this.baseDispatcher.dispatch(this, this);
        }
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        this.taskQueue.add(block);
        if (this.runningWorkers < this.parallelism && this.tryIncrementWorkers()) {
            this.baseDispatcher.dispatchYield(this, this);
        }
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation) {
        this.delayDelegate.scheduleResumeAfterDelay(timeMillis, continuation);
    }

    @Override
    public Disposable2 invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return this.delayDelegate.invokeOnTimeout(timeMillis, block, context);
    }

    public boolean tryIncrementWorkers() {
        synchronized (this.lock) {
            if (this.runningWorkers < this.parallelism) {
                this.runningWorkers++;
                return true;
            }
            return false;
        }
    }

    @Override
    public Dispatcher limitedParallelism(int parallelism) {
        CoroutineUtils.checkParallelism(parallelism);
        // A request at or above the current limit returns this. For example, a limit of 4 and a
        // request of 8 still yields this dispatcher capped at 4. A smaller request wraps via the
        // superclass.
        return parallelism >= this.parallelism ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public void run() {
        int fairnessCounter = 0;

        while(true) {
            while(true) {
                Runnable task = (Runnable)this.taskQueue.removeFirstOrNull();
                if (task == null) {
                    // Releasing the slot and rechecking the queue under the same lock covers a
                    // dispatch that queued a task after the empty poll but saw this worker still
                    // counted and so started none. In that case this worker reclaims its slot and
                    // keeps draining.
                    synchronized (this.lock) {
                        this.runningWorkers--;
                        if (this.taskQueue.size() == 0) {
                            return;
                        }

                        this.runningWorkers++;
                        fairnessCounter = 0;
                    }
                } else {
                    try {
                        task.run();
                    } catch (Throwable throwable) {
                        // A failing task is reported and does not stop the worker from taking the
                        // next one.
                        ModuleRegistrar.handleCoroutineException(EmptyCoroutineContext.INSTANCE, throwable);
                    }

                    // After a batch of tasks, hand the worker back to the base dispatcher so others get a turn
                    ++fairnessCounter;
                    // The worker yields only when the base dispatcher says a dispatch is needed,
                    // and otherwise keeps draining. Its slot stays counted on yield because the
                    // re-dispatched run continues as the same worker, with its counter starting
                    // again at 0.
                    if (fairnessCounter >= 16 && this.baseDispatcher.isDispatchNeeded(this)) {
                        this.baseDispatcher.dispatch(this, this);
                        return;
                    }
                }
            }
        }
    }
}
