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
        LazyProvider settingsProvider = LazyProvider.LOGGER_PROVIDER;
        settingsLazy = new SynchronizedLazyImpl(settingsProvider);
        LazyProvider preferencesProvider = LazyProvider.CRASH_LOGGER_PROVIDER;
        preferencesLazy = new SynchronizedLazyImpl(preferencesProvider);
    }

    public static final AnalyticsLogger getSettings() {
        return (AnalyticsLogger) settingsLazy.getValue();
    }

    /**
     * The cast to CrashLogger happens on every call, so a provider returning another type fails at
     * first access.
     */
    public static final CrashLogger getPreferences() {
        return (CrashLogger) preferencesLazy.getValue();
    }

    public static final Context getContext() {
        return (Context) contextLazy.getValue();
    }

    public static final AppPreferences getComponent() {
        return (AppPreferences) componentLazy.getValue();
    }
}
