/*
 * Adds no members, so a catch for ClassCastException also catches it.
 */
package kotlin.base;

public final class TypeCastException extends ClassCastException {
}
