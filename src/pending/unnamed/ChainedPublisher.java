/*
 * Wraps an upstream SourceNode and a WorkScheduler: subscribe attaches the observer through a
 * ScheduledObserver built with that scheduler, and get() builds a new SourceNode over the same
 * pair with mode 2.
 */
package unnamed;

public final class ChainedPublisher extends BaseObservable implements UpstreamSource {
    public final SourceNode upstream;
    public final WorkScheduler scheduler;

    public ChainedPublisher(SourceNode s, WorkScheduler scheduler) {
        super();
        this.upstream = s;
        this.scheduler = scheduler;
    }

    @Override
    public StreamSource get() {
        return new SourceNode(this.upstream, this.scheduler, 2);
    }

    @Override
    public void subscribeActual(CompletionObserver actual) {
        this.upstream.subscribe(new ScheduledObserver(actual, this.scheduler));
    }
}
