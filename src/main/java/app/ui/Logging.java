/*
 * Holds one shared instance, made when the class loads and returned by tree().
 */
package app.ui;

/**
 * The app's debug log tree; release builds log nothing through it.
 */
public final class Logging {
    private static final Logging TREE = new Logging();

    private Logging() {}

    public static Logging tree() {
        return TREE;
    }
}
