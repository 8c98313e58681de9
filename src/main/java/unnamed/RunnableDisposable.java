/*
 * Runnable that runs its wrapped task at most once and can be disposed. The task is held in the
 * atomic reference itself, and dispose clears it so a later run does nothing. Two disposable slots
 * are disposed along with the task.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class RunnableDisposable extends AtomicReference implements Runnable, Disposable {

    public final DisposableSlot firstSlot = new DisposableSlot();
    public final DisposableSlot secondSlot = new DisposableSlot();

    public RunnableDisposable(Runnable run) {
        super(run);
    }

    @Override
    public void dispose() {
        // getAndSet lets only the first dispose, and only while the task is still present, dispose
        // the two slots.
        if (getAndSet(null) != null) {
            this.firstSlot.getClass();
            DisposableHelper.dispose(this.firstSlot);
            this.secondSlot.getClass();
            DisposableHelper.dispose(this.secondSlot);
        }
    }

    @Override
    public void run() {
        AtomicReference secondSlot = this.secondSlot;
        AtomicReference firstSlot = this.firstSlot;
        DisposableHelper disposed = DisposableHelper.DISPOSED;
        Runnable runnable = (Runnable) get();
        if (runnable != null) {
            try {
                runnable.run();
            }
            finally {
                // Runs even if the task throws. It clears the task and marks both slots DISPOSED
                // with lazySet, without calling dispose on what they held.
                lazySet(null);
                firstSlot.lazySet(disposed);
                secondSlot.lazySet(disposed);
            }
        }
    }
}
