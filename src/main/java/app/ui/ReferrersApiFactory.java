/*
 * Function object with no arguments whose invoke creates a new ReferrersApiClient through its
 * companion create on every call; it holds no state, so the single INSTANCE can be shared.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import nl.lornevio.pollie.api.ReferrersApiClient;

public final class ReferrersApiFactory extends Lambda implements Function0 {
    public static final ReferrersApiFactory INSTANCE = new ReferrersApiFactory();

    public ReferrersApiFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ReferrersApiClient.Companion.create();
    }
}
