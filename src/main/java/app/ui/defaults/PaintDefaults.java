/*
 * Holds one shared PaintSpec, created when the class is initialized and reached through the static
 * instance field.
 */
package app.ui.defaults;

import model.PaintSpec;

public abstract class PaintDefaults {
    public static final PaintSpec instance = new PaintSpec();

}
