/*
 * Flat-maps a Maybe: a success value goes through mapper to a new MaybeResultSource, which is then
 * subscribed, while completion and errors from the first source go straight downstream. The
 * downstream receives this object as its disposable, and dispose disposes both the reference this
 * object holds and the upstream. A mapper that throws or returns null sends that error downstream
 * instead.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class MaybeFlatMapObserver extends AtomicReference implements MaybeResultObserver, DisposableResource {
   private static final long serialVersionUID = 4375739915521278546L;
   public final MaybeResultObserver downstream;
   public final Mapper mapper;
   public DisposableResource upstream;

   public MaybeFlatMapObserver(MaybeResultObserver observer, Mapper mapper) {
      this.downstream = observer;
      this.mapper = mapper;
   }

   @Override
   public final void onSubscribe(DisposableResource resource) {
      // The upstream is stored before the downstream sees this object, so a dispose from
      // onSubscribe can already reach it.
      if (DisposalHelper.validate(this.upstream, resource)) {
         this.upstream = resource;
         this.downstream.onSubscribe(this);
      }

   }

   @Override
   public final void dispose() {
      DisposalHelper.dispose(this);
      this.upstream.dispose();
   }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable throwable) {
        this.downstream.onError(throwable);
    }

    @Override
    public final void onSuccess(Object object) {
        MaybeResultSource apply;

        try {
            Object r = this.mapper.apply(object);
            NullChecks.requireNonNull(r, "The mapper returned a null MaybeSource");
            apply = (MaybeResultSource) r;
        } catch (Exception err) {
            ListChecks.throwIfFatal(err);
            this.downstream.onError(err);
            return;
        }

        // The mapped source is not subscribed if this observer was disposed in the meantime.
        if (!DisposalHelper.isDisposed((DisposableResource) this.get())) {
            apply.subscribe(new MultiCallbackAdapter(this, 25));
        }

    }
}
