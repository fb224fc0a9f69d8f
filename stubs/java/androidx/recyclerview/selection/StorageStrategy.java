/* Replacement for AndroidX recyclerview-selection (not served here): how keys are kept; this
   replacement keeps them in memory only. */
package androidx.recyclerview.selection;

public final class StorageStrategy<K> {
    private StorageStrategy() {}

    public static StorageStrategy<Long> createLongStorage() {
        // Gives a strategy that saves nothing, unlike the library's, which writes long keys to a
        // Bundle.
        return new StorageStrategy<>();
    }
}
