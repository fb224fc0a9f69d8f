package app.polls.email;

import nl.lornevio.pollie.api.AttributeVerifierPatternApiClient;

/**
 * Creates a new pattern API client on every call to b; INSTANCE is the shared provider.
 */
public final class AttributeVerifierPatternClientProvider extends ae.i_2 implements zd.a_2 {
    public static final AttributeVerifierPatternClientProvider INSTANCE = new AttributeVerifierPatternClientProvider();

    public AttributeVerifierPatternClientProvider() {
        super(0);
    }

    @Override
    public final Object b() {
        return AttributeVerifierPatternApiClient.Companion.create();
    }
}
