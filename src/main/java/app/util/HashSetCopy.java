package app.util;

import java.util.HashSet;

/**
 * A {@link HashSet} created as a copy of another set.
 */
public final class HashSetCopy extends HashSet<Object> {

	public static final int DEFAULT_VALUE = 0;

	/**
	 * Constructor.
	 * @param source The source to copy from.
	 */
	public HashSetCopy(final HashSet source) {

		// Copies the elements; later changes to source do not show here.
		super( source );
	}
}
