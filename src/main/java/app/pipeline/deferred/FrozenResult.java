/*
 * Snapshots a PagedResult by wrapping its storage in a new PageStorage and keeping its result
 * state, cancellable flag, position and extra as fixed values. It always reports itself as
 * detached and immutable, and ignores dispatchChanges and onAccess.
 */
package app.pipeline.deferred;

public final class FrozenResult extends PagedResult {
    public final boolean cancellable;
    public final Object extra;
    public final Source resultState;

    public FrozenResult(PagedResult result) {
        // requireNonNull makes a result without storage fail with NullPointerException before
        // anything is built.
        super(new PageStorage(java.util.Objects.requireNonNull(result.storage)), result.mainExecutor, result.backgroundExecutor, result.config);
        this.resultState = result.getResultState();
        this.cancellable = result.isCancellable();
        this.position = result.position;
        this.extra = result.getExtra();
    }

    @Override
    public final void dispatchChanges(PagedResult result, ResultCallback callback) {
    }

    @Override
    public final Source getResultState() {
        return this.resultState;
    }

    @Override
    public final Object getExtra() {
        return this.extra;
    }

    @Override
    public final boolean isCancellable() {
        return this.cancellable;
    }

    @Override
    public final boolean isDetached() {
        return true;
    }

    @Override
    public final boolean isImmutable() {
        return true;
    }

    @Override
    public final void onAccess(int index) {
    }
}
