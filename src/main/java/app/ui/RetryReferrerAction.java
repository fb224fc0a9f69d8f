/*
 * Callback with one argument that casts it to Throwable, reads its message and calls
 * registerUnidentifiedUser on the App with the stored count plus one (2 becomes 3), then returns
 * Unit. An argument that is not a Throwable throws ClassCastException.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import nl.lornevio.pollie.helper.App;

public final class RetryReferrerAction extends Lambda implements Function1 {
    public final App app;
    public final int retryCount;

    public RetryReferrerAction(App app, int retryCount) {
        super(1);
        this.app = app;
        this.retryCount = retryCount;
    }

    @Override
    public final Object invoke(Object argument) {
        Throwable error = (Throwable) argument;
        CrashLogger logger = App.crashLogger;
        error.getMessage();
        logger.getClass();
        App app = this.app;
        app.registerUnidentifiedUser(this.retryCount + 1);
        return Unit.INSTANCE;
    }
}
