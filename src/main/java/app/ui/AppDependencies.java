/*
 * Keeps four process-wide dependencies, each made by a LazyProvider and cached in a
 * SynchronizedLazyImpl, and typed getters cast the cached object to the type callers expect. The
 * static initializer only builds the holders. No provider runs until its getter is first called,
 * and every later call returns that same object.
 */
package app.ui;

import android.content.Context;

import kotlin.base.SynchronizedLazyImpl;
import app.animation.LazyProvider;

public abstract class AppDependencies {
    public static final SynchronizedLazyImpl contextLazy;
    public static final SynchronizedLazyImpl preferencesLazy;
    public static final SynchronizedLazyImpl crashLoggerLazy;
    public static final SynchronizedLazyImpl analyticsLoggerLazy;

    static {
        // Creating a holder does not call its provider, so loading this class does no dependency
        // work and the order of these four blocks has no effect.
        LazyProvider preferencesProvider = LazyProvider.PREFERENCES_PROVIDER;
        preferencesLazy = new SynchronizedLazyImpl(preferencesProvider);
        LazyProvider appProvider = LazyProvider.APP_PROVIDER;
        contextLazy = new SynchronizedLazyImpl(appProvider);
        LazyProvider analyticsLoggerProvider = LazyProvider.ANALYTICS_LOGGER_PROVIDER;
        analyticsLoggerLazy = new SynchronizedLazyImpl(analyticsLoggerProvider);
        LazyProvider crashLoggerProvider = LazyProvider.CRASH_LOGGER_PROVIDER;
        crashLoggerLazy = new SynchronizedLazyImpl(crashLoggerProvider);
    }

    /**
     * The provider runs on the first call only, and the cast is checked against the cached object
     * on every call.
     */
    public static final AnalyticsLogger getAnalyticsLogger() {
        return (AnalyticsLogger) analyticsLoggerLazy.getValue();
    }

    /**
     * The cast to CrashLogger happens on every call, so a provider returning another type fails at
     * first access.
     */
    public static final CrashLogger getCrashLogger() {
        return (CrashLogger) crashLoggerLazy.getValue();
    }

    public static final Context getContext() {
        return (Context) contextLazy.getValue();
    }

    public static final AppPreferences getPreferences() {
        return (AppPreferences) preferencesLazy.getValue();
    }
}
