/*
 * Supplies a new AnswersApiClient through Function0, so the client can be handed to anything that
 * takes a Kotlin function. INSTANCE is one shared object with no fields.
 */
package app.callbacks;

import kotlin.jvm.internal.Lambda;
import nl.lornevio.pollie.api.AnswersApiClient;
import kotlin.jvm.functions.Function0;
/**
 * Each invoke builds a new AnswersApiClient. This class caches nothing.
 */
public final class AnswersApiProvider extends Lambda implements Function0 {

    public static final AnswersApiProvider INSTANCE = new AnswersApiProvider();

    public AnswersApiProvider() {
        // Arity 0 for the Lambda base, matching the no-argument invoke of Function0.
        super(0);
    }

    @Override
    public final Object invoke() {
        return AnswersApiClient.Companion.create();
    }
}
