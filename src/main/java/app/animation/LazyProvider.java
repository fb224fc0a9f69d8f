/*
 * Each static instance is a no-argument Kotlin function whose kind picks what invoke returns:
 * Unit, a background Handler, a compiled pattern, a small LruCache, false, or objects held by App.
 * Kinds 2 to 4 build a new object on every call, so a caller that wants one shared instance must
 * keep the first result.
 */
package app.animation;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.Objects;
import java.util.regex.Pattern;

import app.ui.AppPreferences;
import android.util.LruCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nl.lornevio.pollie.helper.App;
import kotlin.jvm.internal.Lambda;
/**
 * Supplies the values of lazily initialised properties; {@link #kind} selects the value.
 */
public final class LazyProvider extends Lambda implements Function0 {

	public static final LazyProvider SENTINEL = new LazyProvider( 0 );
	public static final LazyProvider PLACEHOLDER = new LazyProvider( 1 );
	public static final LazyProvider FRAME_HANDLER = new LazyProvider( 2 );
	public static final LazyProvider PATTERN_PROVIDER = new LazyProvider( 3 );
	public static final LazyProvider CACHE_FACTORY = new LazyProvider( 4 );
	public static final LazyProvider FALSE_PROVIDER = new LazyProvider( 5 );
	public static final LazyProvider ANALYTICS_LOGGER_PROVIDER = new LazyProvider( 6 );
	public static final LazyProvider CRASH_LOGGER_PROVIDER = new LazyProvider( 7 );
	public static final LazyProvider APP_PROVIDER = new LazyProvider( 8 );
	public static final LazyProvider PREFERENCES_PROVIDER = new LazyProvider( 9 );

	public final int kind;

	public LazyProvider(final int kind) {
		super( 0 );
		this.kind = kind;
	}

	@Override
	public Object invoke() {
		switch ( this.kind ) {
			case 0:
			case 1:
				return Unit.INSTANCE;
			case 2: {
				// The thread must be started before getLooper is called, because getLooper returns
				// null for a thread that is not running.
				final HandlerThread handlerThread = new HandlerThread( "FrescoAnimationWorker" );
				handlerThread.start();
				return new Handler( handlerThread.getLooper() );
			}
			case 3:
				// Matches a single hyphen, slash or space.
				return Pattern.compile( "[-/ ]" );
			case 4:
				// Holds at most 12 entries before evicting the least recently used one.
				return new LruCache( 12 );
			case 5:
				return Boolean.FALSE;
			case 6:
				return App.logger;
			case 7:
				return App.crashLogger;
			case 8: {
				final App app = App.instance;
				// Throws NullPointerException if App.instance has not been set; the same holds for
				// App.preferences below.
				Objects.requireNonNull( app );
				return app;
			}
			default: {
				final AppPreferences configuration = App.preferences;
				Objects.requireNonNull( configuration );
				return configuration;
			}
		}
	}
}
