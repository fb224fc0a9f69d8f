/*
 * The no-argument constructor fills four fixed id-to-name entries, and the copy constructor takes
 * another map's entries instead.
 */
package app.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps numeric ids to FirePerf names, and builds small unmodifiable maps.
 */
public final class FirePerfConfigMap extends HashMap<Long, String> {

	public FirePerfConfigMap() {
		put( 461L, "FIREPERF_AUTOPUSH" );
		put( 462L, "FIREPERF" );
		put( 675L, "FIREPERF_INTERNAL_LOW" );
		put( 676L, "FIREPERF_INTERNAL_HIGH" );
	}

	public static Map of(final String key, final String value) {
		HashMap map = new HashMap<>( 1 );
		map.put( key, value );
		return Collections.unmodifiableMap( map );
	}

	/**
	 * If both keys are equal, the second value overwrites the first and the result has one entry.
	 */
	public static Map of(final String key1, final String value1, final String key2, final String value2) {
		HashMap map = new HashMap<>( 2 );
		map.put( key1, value1 );
		map.put( key2, value2 );
		return Collections.unmodifiableMap( map );
	}

	public FirePerfConfigMap(final HashMap source) {
		super( source );
	}
}
