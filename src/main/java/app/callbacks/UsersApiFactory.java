/*
 * Zero-argument Kotlin function whose invoke returns the result of
 * UsersApiClient.Companion.create(); INSTANCE is one shared instance with no state.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import nl.lornevio.pollie.api.UsersApiClient;

public final class UsersApiFactory extends Lambda implements Function0 {
    public static final UsersApiFactory INSTANCE = new UsersApiFactory();

    public UsersApiFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return UsersApiClient.Companion.create();
    }
}
