/*
 * Holds one shared ViewSpec, created when the class is initialized and reached through the static
 * instance field.
 */
package app.ui.defaults;

import model.ViewSpec;

public abstract class ViewDefaults {
    public static final ViewSpec instance = new ViewSpec();

}
