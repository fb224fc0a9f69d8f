/*
 * Supplies a new AttributeVerifierValueApiClient from its companion factory on each invoke, as a
 * zero-argument Kotlin function shared through the single static INSTANCE.
 */
package app.polls.email;

import nl.lornevio.pollie.api.AttributeVerifierValueApiClient;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AttributeVerifierValueClientProvider extends Lambda implements Function0 {
    public static final AttributeVerifierValueClientProvider INSTANCE = new AttributeVerifierValueClientProvider();

    public AttributeVerifierValueClientProvider() {
        // The arity passed to Lambda is 0, matching Function0's no-argument invoke.
        super(0);
    }

    @Override
    public final Object invoke() {
        return AttributeVerifierValueApiClient.Companion.create();
    }
}
