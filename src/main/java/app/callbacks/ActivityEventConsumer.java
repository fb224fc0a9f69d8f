/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so it can be passed where RxJava
 * expects a callback, such as the success or error consumer of a Single subscription. The
 * constructor fixes a kind number and the function. accept() switches on the kind, but every
 * branch, including default, does the same thing: it checks that the function is non-null, calls
 * it with the received value and discards what it returns. So the kind does not change behaviour,
 * and a kind outside 0 to 28 is handled by default in the same way.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;


/**
 * Forwards each received value to the wrapped function.
 */
public final class ActivityEventConsumer implements io.reactivex.functions.Consumer {


    /**
     * Called by RxJava once per emitted item. A null function fails the Intrinsics check before
     * anything is invoked, so a consumer built with a null function throws on its first value
     * rather than at construction.
     */
    @Override
    public void accept(Object value) {
        // Both fields are final and are read into locals once, so the branch taken works on the
        // same pair for the whole call.
        int kind = this.kind;
        kotlin.jvm.functions.Function1 event = function;
        // Every case is identical, so a new kind needs no new case because default already
        // forwards the value. For instance, kind 29 is used for the sign-in error consumer and
        // reaches default.
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(event, "$tmp0");
                // The function's return value is dropped, since a Consumer returns nothing.
                event.invoke(value);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(event, "$tmp0");
                event.invoke(value);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(event, "$tmp0");
                event.invoke(value);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(event, "$tmp0");
                event.invoke(value);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(event, "$tmp0");
                event.invoke(value);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(event, "$tmp0");
                event.invoke(value);
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(event, "$tmp0");
                event.invoke(value);
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(event, "$tmp0");
                event.invoke(value);
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(event, "$tmp0");
                event.invoke(value);
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(event, "$tmp0");
                event.invoke(value);
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(event, "$tmp0");
                event.invoke(value);
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(event, "$tmp0");
                event.invoke(value);
                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(event, "$tmp0");
                event.invoke(value);
                return;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(event, "$tmp0");
                event.invoke(value);
                return;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(event, "$tmp0");
                event.invoke(value);
                return;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(event, "$tmp0");
                event.invoke(value);
                return;
            }
            case 16: {
                Intrinsics.checkNotNullParameter(event, "$tmp0");
                event.invoke(value);
                return;
            }
            case 17: {
                Intrinsics.checkNotNullParameter(event, "$tmp0");
                event.invoke(value);
                return;
            }
            case 18: {
                Intrinsics.checkNotNullParameter(event, "$tmp0");
                event.invoke(value);
                return;
            }
            case 19: {
                Intrinsics.checkNotNullParameter(event, "$tmp0");
                event.invoke(value);
                return;
            }
            case 20: {
                Intrinsics.checkNotNullParameter(event, "$tmp0");
                event.invoke(value);
                return;
            }
            case 21: {
                Intrinsics.checkNotNullParameter(event, "$tmp0");
                event.invoke(value);
                return;
            }
            case 22: {
                Intrinsics.checkNotNullParameter(event, "$tmp0");
                event.invoke(value);
                return;
            }
            case 23: {
                Intrinsics.checkNotNullParameter(event, "$tmp0");
                event.invoke(value);
                return;
            }
            case 24: {
                Intrinsics.checkNotNullParameter(event, "$tmp0");
                event.invoke(value);
                return;
            }
            case 25: {
                Intrinsics.checkNotNullParameter(event, "$tmp0");
                event.invoke(value);
                return;
            }
            case 26: {
                Intrinsics.checkNotNullParameter(event, "$tmp0");
                event.invoke(value);
                return;
            }
            case 27: {
                Intrinsics.checkNotNullParameter(event, "$tmp0");
                event.invoke(value);
                return;
            }
            case 28: {
                Intrinsics.checkNotNullParameter(event, "$tmp0");
                event.invoke(value);
                return;
            }
            default: {
                // Reached by any kind without its own case, including negative numbers and values
                // above 28.
                Intrinsics.checkNotNullParameter(event, "$tmp0");
                event.invoke(value);
                return;
            }
        }
    }
    /**
     * Fixed at construction; it selects the branch in accept(). Numbers are shared across many
     * screens, so a new kind must not reuse an existing one.
     */
    public final int kind;
    /**
     * The callback that receives every value; the field is final, so it is not replaced after
     * construction.
     */
    public final kotlin.jvm.functions.Function1 function;



    /**
     * There is no null check here; a null function is only detected when accept() runs.
     */
    public ActivityEventConsumer(int kind, kotlin.jvm.functions.Function1 event) {
        this.kind = kind;
        this.function = event;
    }
}
