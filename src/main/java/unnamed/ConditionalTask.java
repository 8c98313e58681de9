/*
 * Callable that only does work when enabled. It then builds a TaskCallable with mode 2 over the
 * config and source task. It wraps that job in an AddViewTask with a fresh TaskCompletionSource
 * and submits it to the config's executor. call returns null in both cases.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ConditionalTask implements Callable {

  public final boolean enabled;

  public final WorkerConfig config;

  public final TaskSource sourceTask;

  public ConditionalTask(boolean enabled, WorkerConfig config, TaskSource sourceTask) {
    this.enabled = enabled;
    this.config = config;
    this.sourceTask = sourceTask;
  }

  @Override
  public final Object call() {
    if (this.enabled) {
      WorkerConfig config = this.config;
            // Throws NullPointerException here when config is null, before any task is built or
            // submitted.
            config.getClass();
      TaskSource sourceTask = this.sourceTask;
      TaskCallable job = new TaskCallable(2, config, sourceTask);
      ExecutorService backgroundExecutor = ExecutorHolder2.EXECUTOR;
      TaskCompletionSource source = new TaskCompletionSource<>();
      Executor executor = config.executor;
      // The same executor is passed into AddViewTask, together with the job, the value 20 and the
      // completion source.
      executor.execute(new AddViewTask(job, executor, 20, source));
      source.getTask();
    }
    return null;
  }
}
