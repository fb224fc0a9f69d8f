/*
 * Runs a button click as a three-argument coroutine lambda that reports a position. invoke builds
 * a fresh instance with the given continuation and runs its body at once. The body rethrows a
 * failed result, then passes the stored position to the adapter's listener, and does nothing if no
 * listener is set. kind 0 reads ChartMenuAdapter.onItemClick; any other kind reads
 * MenuAdapter.listener.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/*
    Click action of a chart menu button or answer chart item: passes the position to the adapter's listener.
*/
public final class ChartMenuItemClick extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * A ChartMenuAdapter when kind is 0, otherwise a MenuAdapter; the casts below rely on that.
     */
    public final RecyclerView.Adapter adapter;

    public final int position;

    public final int kind;

    public ChartMenuItemClick(RecyclerView.Adapter adapter, int position, kotlin.coroutines.Continuation continuation, int kind) {
        // Arity 3 matches the scope, view and continuation arguments of invoke.
        super(3, continuation);
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0 : {
                // Rethrows if the result carries a failure, before any listener runs.
                ResultKt.throwOnFailure(result);
                kotlin.jvm.functions.Function1 listener = ((ChartMenuAdapter) this.adapter).onItemClick;
                if (listener != null) {
                    listener.invoke(Integer.valueOf(this.position));
                }
                return unit;
            }

            default : {
                ResultKt.throwOnFailure(result);
                kotlin.jvm.functions.Function1 listener = ((MenuAdapter) this.adapter).listener;
                if (listener != null) {
                    listener.invoke(Integer.valueOf(this.position));
                }
                return unit;
            }

        }
    }

    @Override
    public final kotlin.Unit invoke(Object coroutineScope, Object view, Object continuation) {
        switch (this.kind) {
            case 0 :
                return createAndRun((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);

            default :
                return createAndRun((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);

        }
    }

    /**
     * The body runs synchronously on the calling thread and the result is always Unit. For kind 0
     * the adapter is cast to ChartMenuAdapter here, so a different adapter type throws before the
     * click is reported.
     */
    public final kotlin.Unit createAndRun(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0 :
                new ChartMenuItemClick((ChartMenuAdapter) this.adapter, this.position, continuation, 0).invokeSuspend(unit);
                return unit;

            default :
                new ChartMenuItemClick(this.adapter, this.position, continuation, 1).invokeSuspend(unit);
                return unit;

        }
    }
}
