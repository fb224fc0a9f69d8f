/*
 * Holds one shared PathSpec, created when the class is initialized and reached through the static
 * instance field.
 */
package app.ui.defaults;

import model.PathSpec;

public abstract class PathDefaults {
    public static final PathSpec instance = new PathSpec();

}
