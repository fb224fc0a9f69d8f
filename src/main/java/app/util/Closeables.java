package app.util;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Static methods to help close {@link Closeable} instances and keep code tidy.
 */
public abstract class Closeables {
	
	/**
	 * Shared logger for close failures; warnings from closeQuietly go here.
	 */
	public static final Logger LOGGER = Logger.getLogger( Closeables.class.getName() );
	
	/**
	 * Null is a no-op. An IOException from close is logged at WARNING and swallowed; unchecked
	 * exceptions still propagate.
	 */
	public static void closeQuietly(final Closeable closeable) {
		if ( closeable == null ) {
			return;
		}
		try {
			closeable.close();
		} catch ( final IOException e ) {
			Closeables.LOGGER.log( Level.WARNING,
					"IOException thrown while closing Closeable.", e );
		}
	}
	
	public static void closeUnchecked(final InputStream inputStream) {
		
		try {
			
			// The unreachable throw lets the body be seen as throwing IOException, without which
			// the catch below would not compile.
			if ( false ) {
				throw (IOException) null;
			}
			Closeables.closeQuietly( inputStream );
			
		} catch ( final IOException e ) {
			
			// Never thrown, closeQuietly already handles IOException
			throw new AssertionError( e );
		}
	}
}
