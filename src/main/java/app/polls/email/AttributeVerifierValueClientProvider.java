package app.polls.email;

import nl.lornevio.pollie.api.AttributeVerifierValueApiClient;

/**
 * Creates a new value API client on every call to b; INSTANCE is the shared provider.
 */
public final class AttributeVerifierValueClientProvider extends ae.i_2 implements zd.a_2 {
    public static final AttributeVerifierValueClientProvider INSTANCE = new AttributeVerifierValueClientProvider();

    public AttributeVerifierValueClientProvider() {
        super(0);
    }

    @Override
    public final Object b() {
        return AttributeVerifierValueApiClient.Companion.create();
    }
}
