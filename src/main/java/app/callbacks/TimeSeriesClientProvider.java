/*
 * Zero-argument Kotlin function whose every invoke returns TimeSeriesApiClient.Companion.create();
 * INSTANCE is the single shared copy that callers pass where such a function is expected.
 */
package app.callbacks;

import kotlin.jvm.internal.Lambda;
import nl.lornevio.pollie.api.TimeSeriesApiClient;
import kotlin.jvm.functions.Function0;
public final class TimeSeriesClientProvider extends Lambda implements Function0 {

    public static final TimeSeriesClientProvider INSTANCE = new TimeSeriesClientProvider();

    public TimeSeriesClientProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return TimeSeriesApiClient.Companion.create();
    }
}
