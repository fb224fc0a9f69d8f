/*
 * Function object with no arguments whose invoke returns a new UnidentifiedUserApiClient from its
 * companion create on each call; it keeps no state, so callers can share the single INSTANCE.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import nl.lornevio.pollie.api.UnidentifiedUserApiClient;

public final class UnidentifiedUserApiFactory extends Lambda implements Function0 {
    public static final UnidentifiedUserApiFactory INSTANCE = new UnidentifiedUserApiFactory();

    public UnidentifiedUserApiFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return UnidentifiedUserApiClient.Companion.create();
    }
}
