/*
 * Builds a LoadedResult for a subscriber when it subscribes, and again each time it runs as a
 * Runnable. Each fetch removes the producer from its previous Source's callbacks and adds it to
 * the Source returned by pool.o(). It then builds a LoadedResult with the stored executors and
 * FetchConfig, repeating until the result is not detached. onSubscribe must come before run(),
 * because run() emits to the consumer stored there.
 */
package app.pipeline.deferred;

import java.util.concurrent.Executor;

public final class DeferredProducer implements sources.SubscribeSource, Runnable {
    public final Object payload;
    public core.Emitter consumer;
    public LoadedResult currentFetch;
    /**
     * Source whose callbacks currently hold this producer; it is swapped on every fetch pass.
     */
    public Source currentSubscription;
    public final FetchConfig context;
    public final Executor mainExecutor;
    public final Executor backgroundExecutor;
    public final com.facebook.imagepipeline.nativecode.c_2 pool;

    public DeferredProducer(Object payload, FetchConfig context, com.facebook.imagepipeline.nativecode.c_2 pool, Executor mainExecutor, Executor backgroundExecutor) {
        this.payload = payload;
        this.context = context;
        this.pool = pool;
        this.mainExecutor = mainExecutor;
        this.backgroundExecutor = backgroundExecutor;
    }

    public final PagedResult attemptFetch() {
        Object obj = this.payload;
        LoadedResult previousFetch = this.currentFetch;
        // Only the first fetch gives the builder the constructor payload; once a fetch exists,
        // later ones pass null.
        if (previousFetch != null) {
            previousFetch.getExtra();
            obj = null;
        }
        // Keep creating results until one is not already detached.
        while (true) {
            Source previousSource = this.currentSubscription;
            if (previousSource != null) {
                previousSource.callbacks.remove(this);
            }
            // Each pass subscribes this producer to the Source returned by pool.o() before
            // anything is built.
            Source source = this.pool.o();
            this.currentSubscription = source;
            source.callbacks.add(this);
            FetchConfig config = this.context;
            builders.ResultBuilder builder = new builders.ResultBuilder(this.currentSubscription, config);
            Executor executor = this.mainExecutor;
            builder.mainExecutor = executor;
            Executor executor2 = this.backgroundExecutor;
            builder.backgroundExecutor = executor2;
            builder.callback = null;
            builder.payload = obj;
            // A null executor throws IllegalArgumentException before any LoadedResult is created,
            // leaving the new Source as currentSubscription.
            if (executor == null) {
                throw new IllegalArgumentException("MainThreadExecutor required");
            }
            if (executor2 == null) {
                throw new IllegalArgumentException("BackgroundThreadExecutor required");
            }
            int state = PagedResult.STATE;
            LoadedResult created = new LoadedResult((KeyedSource) source, executor, executor2, config);
            this.currentFetch = created;
            if (!created.isDetached()) {
                return this.currentFetch;
            }
        }
    }

    public final void onSubscribe(emitters.ReferenceEmitter emitter) {
        // Stored so that run() can deliver later fetches to the same subscriber.
        this.consumer = emitter;
        disposables.CallbackDisposable cancelHook = new disposables.CallbackDisposable(this);
        disposal.DisposalState disposed;
        // Install the cancel hook unless the emitter is already disposed.
        while (true) {
            disposables.Disposable current = (disposables.Disposable) emitter.get();
            disposed = disposal.DisposalState.DISPOSED;
            // An emitter that is already disposed gets the hook disposed at once; the fetch below
            // still runs, but a non-null result is not emitted.
            if (current == disposed) {
                cancelHook.dispose();
                break;
            }
            boolean swapped;
            while (true) {
                // Retries the compare-and-set while the emitter still holds current; if another
                // thread replaced it, the outer loop reads it again.
                if (emitter.compareAndSet(current, cancelHook)) {
                    swapped = true;
                    break;
                }
                if (emitter.get() != current) {
                    swapped = false;
                    break;
                }
            }
            if (!swapped) {
                continue;
            }
            // The replaced disposable is disposed so that only the cancel hook stays installed.
            if (current != null) {
                current.dispose();
            }
            break;
        }
        core.Emitter subscriber = this.consumer;
        PagedResult fetched = attemptFetch();
        emitters.ReferenceEmitter target = (emitters.ReferenceEmitter) subscriber;
        // A null fetch goes to onError; a non-null one reaches observer.onNext only while the
        // emitter is not disposed.
        if (fetched == null) {
            target.onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
        } else {
            if (((disposables.Disposable) target.get()) == disposed) {
                return;
            }
            target.observer.onNext(fetched);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        core.Emitter subscriber = this.consumer;
        PagedResult fetched = attemptFetch();
        emitters.ReferenceEmitter target = (emitters.ReferenceEmitter) subscriber;
        if (fetched == null) {
            target.onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
        } else {
            if (((disposables.Disposable) target.get()) == disposal.DisposalState.DISPOSED) {
                return;
            }
            target.observer.onNext(fetched);
        }
    }
}
