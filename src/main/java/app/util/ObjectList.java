/*
 * An ArrayList of Object that adds no behaviour of its own.
 */
package app.util;

import java.util.ArrayList;

public final class ObjectList extends ArrayList<Object> { }
