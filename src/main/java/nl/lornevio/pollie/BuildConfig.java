package nl.lornevio.pollie;

/**
 * Build settings. CREATE_SCREENSHOTS fills the new-poll form with sample answers for store
 * screenshots; normal builds leave it off.
 */
public final class BuildConfig {
    public static final boolean CREATE_SCREENSHOTS = false;
}
