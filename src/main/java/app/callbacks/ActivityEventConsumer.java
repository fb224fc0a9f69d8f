package app.callbacks;


/**
 * Forwards each received value to the wrapped function.
 */
public final class ActivityEventConsumer implements io.reactivex.functions.Consumer {


    @Override
    public void accept(Object value) {
        int kind = this.kind;
        kotlin.jvm.functions.Function1 event = function;
        switch (kind) {
            case 0: {
                ae.h_2.g("$tmp0", event);
                event.invoke(value);
                return;
            }
            case 1: {
                ae.h_2.g("$tmp0", event);
                event.invoke(value);
                return;
            }
            case 2: {
                ae.h_2.g("$tmp0", event);
                event.invoke(value);
                return;
            }
            case 3: {
                ae.h_2.g("$tmp0", event);
                event.invoke(value);
                return;
            }
            case 4: {
                ae.h_2.g("$tmp0", event);
                event.invoke(value);
                return;
            }
            case 5: {
                ae.h_2.g("$tmp0", event);
                event.invoke(value);
                return;
            }
            case 6: {
                ae.h_2.g("$tmp0", event);
                event.invoke(value);
                return;
            }
            case 7: {
                ae.h_2.g("$tmp0", event);
                event.invoke(value);
                return;
            }
            case 8: {
                ae.h_2.g("$tmp0", event);
                event.invoke(value);
                return;
            }
            case 9: {
                ae.h_2.g("$tmp0", event);
                event.invoke(value);
                return;
            }
            // Kinds 10 and 11 read no activity field and only forward the value.
            case 10: {
                ae.h_2.g("$tmp0", event);
                event.invoke(value);
                return;
            }
            case 11: {
                ae.h_2.g("$tmp0", event);
                event.invoke(value);
                return;
            }
            case 12: {
                ae.h_2.g("$tmp0", event);
                event.invoke(value);
                return;
            }
            case 13: {
                ae.h_2.g("$tmp0", event);
                event.invoke(value);
                return;
            }
            case 14: {
                ae.h_2.g("$tmp0", event);
                event.invoke(value);
                return;
            }
            case 15: {
                ae.h_2.g("$tmp0", event);
                event.invoke(value);
                return;
            }
            case 16: {
                ae.h_2.g("$tmp0", event);
                event.invoke(value);
                return;
            }
            case 17: {
                ae.h_2.g("$tmp0", event);
                event.invoke(value);
                return;
            }
            case 18: {
                ae.h_2.g("$tmp0", event);
                event.invoke(value);
                return;
            }
            case 19: {
                ae.h_2.g("$tmp0", event);
                event.invoke(value);
                return;
            }
            case 20: {
                ae.h_2.g("$tmp0", event);
                event.invoke(value);
                return;
            }
            case 21: {
                ae.h_2.g("$tmp0", event);
                event.invoke(value);
                return;
            }
            case 22: {
                ae.h_2.g("$tmp0", event);
                event.invoke(value);
                return;
            }
            case 23: {
                ae.h_2.g("$tmp0", event);
                event.invoke(value);
                return;
            }
            case 24: {
                ae.h_2.g("$tmp0", event);
                event.invoke(value);
                return;
            }
            case 25: {
                ae.h_2.g("$tmp0", event);
                event.invoke(value);
                return;
            }
            case 26: {
                ae.h_2.g("$tmp0", event);
                event.invoke(value);
                return;
            }
            case 27: {
                ae.h_2.g("$tmp0", event);
                event.invoke(value);
                return;
            }
            case 28: {
                ae.h_2.g("$tmp0", event);
                event.invoke(value);
                return;
            }
            // Covers kind 29, which the sign-in screen uses for its error path. It also covers any
            // number outside 0–28, including negative ones, so no kind is ever left unhandled.
            default: {
                ae.h_2.g("$tmp0", event);
                event.invoke(value);
                return;
            }
        }
    }
    /**
     * Fixed at construction; it selects the branch in b(). Numbers are shared across many screens,
     * so a new kind must not reuse an existing one.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function1 function;



    /**
     * The sign-in screen passes 28 for the success handler and 29 for the error handler.
     */
    public ActivityEventConsumer(int kind, kotlin.jvm.functions.Function1 event) {
        this.kind = kind;
        this.function = event;
    }
}
