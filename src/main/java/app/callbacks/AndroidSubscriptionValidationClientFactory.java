/*
 * Supplies a subscription validation client on demand: each invoke() asks the client's companion
 * to create one, and INSTANCE is the shared factory.
 */
package app.callbacks;

import nl.lornevio.pollie.api.AndroidSubscriptionValidationClient;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Creates a subscription validation client when invoked.
 */
public final class AndroidSubscriptionValidationClientFactory extends Lambda implements Function0 {

    public AndroidSubscriptionValidationClientFactory() {
        // Arity 0 marks the lambda as taking no arguments.
        super(0);
    }

    @Override
    public final Object invoke() {
        return AndroidSubscriptionValidationClient.Companion.create();
    }

    public static final AndroidSubscriptionValidationClientFactory INSTANCE = new AndroidSubscriptionValidationClientFactory();
}
