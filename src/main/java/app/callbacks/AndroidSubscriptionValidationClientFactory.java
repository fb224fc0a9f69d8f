package app.callbacks;

import nl.lornevio.pollie.api.AndroidSubscriptionValidationClient;

/**
 * Creates a subscription validation client when invoked.
 */
public final class AndroidSubscriptionValidationClientFactory extends ae.i_2 implements zd.a_2 {

    public AndroidSubscriptionValidationClientFactory() {
        super(0);
    }

    @Override
    public final Object b() {
        // Calls the companion's create() on every invocation; no client is kept by this class.
        return AndroidSubscriptionValidationClient.Companion.create();
    }

    /**
     * Holds no state, so every caller can share this single instance.
     */
    public static final AndroidSubscriptionValidationClientFactory INSTANCE = new AndroidSubscriptionValidationClientFactory();
}
