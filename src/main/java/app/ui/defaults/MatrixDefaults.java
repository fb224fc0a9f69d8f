/*
 * Holds one shared MatrixSpec, created when the class is initialized and reached through the
 * static instance field.
 */
package app.ui.defaults;

import model.MatrixSpec;

public abstract class MatrixDefaults {
    public static final MatrixSpec instance = new MatrixSpec();

}
