package app.ui;

import android.content.Context;

import kotlin.base.SynchronizedLazyImpl;
import app.animation.LazyProvider;

/**
 * Process-wide dependencies, each created on first access and then shared across threads.
 */
public abstract class AppDependencies {
    public static final SynchronizedLazyImpl contextLazy;
    public static final SynchronizedLazyImpl componentLazy;
    public static final SynchronizedLazyImpl preferencesLazy;
    public static final SynchronizedLazyImpl settingsLazy;

    static {
        LazyProvider configProvider = LazyProvider.CONFIG_PROVIDER;
        componentLazy = new SynchronizedLazyImpl(configProvider);
        LazyProvider appProvider = LazyProvider.APP_PROVIDER;
        contextLazy = new SynchronizedLazyImpl(appProvider);
        LazyProvider settingsProvider = LazyProvider.SETTINGS_PROVIDER;
        settingsLazy = new SynchronizedLazyImpl(settingsProvider);
        LazyProvider preferencesProvider = LazyProvider.PREFERENCES_PROVIDER;
        preferencesLazy = new SynchronizedLazyImpl(preferencesProvider);
    }

    public static final Settings getSettings() {
        return (Settings) settingsLazy.getValue();
    }

    /**
     * The cast to Logger happens on every call, so a provider returning another type fails at
     * first access.
     */
    public static final Logger getPreferences() {
        return (Logger) preferencesLazy.getValue();
    }

    public static final Context getContext() {
        return (Context) contextLazy.getValue();
    }

    public static final Component getComponent() {
        return (Component) componentLazy.getValue();
    }
}
