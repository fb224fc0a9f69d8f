/*
 * Supplies a new AttributeVerifierPatternApiClient from its companion factory on each invoke, as a
 * zero-argument Kotlin function shared through the single static INSTANCE.
 */
package app.polls.email;

import nl.lornevio.pollie.api.AttributeVerifierPatternApiClient;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AttributeVerifierPatternClientProvider extends Lambda implements Function0 {
    public static final AttributeVerifierPatternClientProvider INSTANCE = new AttributeVerifierPatternClientProvider();

    public AttributeVerifierPatternClientProvider() {
        // The arity passed to Lambda is 0, matching Function0's no-argument invoke.
        super(0);
    }

    @Override
    public final Object invoke() {
        return AttributeVerifierPatternApiClient.Companion.create();
    }
}
