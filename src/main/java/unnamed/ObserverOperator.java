/*
 * Subscribes an observer through a ScheduledObserver that runs on a worker from the scheduler and
 * reads from the upstream source.
 */
package unnamed;

public final class ObserverOperator extends UpstreamObservable {
    public final TaskScheduler source;
    public final boolean retainOnError;

    public ObserverOperator(UpstreamSource observableSource, TaskSchedulerImpl source, boolean retainOnError) {
        super(observableSource);
        this.source = source;
        this.retainOnError = retainOnError;
    }

    @Override
    public final void subscribeActual(SubscriptionTarget observer) {
        // A fresh worker is created for every subscription, so subscribers do not share workers.
        TaskWorker worker = this.source.createWorker();
        ScheduledObserver scheduledObserver = new ScheduledObserver(observer, worker, super.upstream, this.retainOnError);
        // onSubscribe is called before the worker schedules the ScheduledObserver, so the observer
        // holds its handle before any scheduled work begins.
        observer.onSubscribe(scheduledObserver);
        worker.schedule(scheduledObserver);
    }
}
