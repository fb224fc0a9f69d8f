/*
 * Supplies the same object, fixed at construction, on every get call.
 */
package app.util;

public final class ConstantSupplier implements ValueSupplier {
	public final Object value;
	public ConstantSupplier(Object value) {
		this.value = value;
	}
	@Override
	public final Object get() {
		return value;
	}
}
