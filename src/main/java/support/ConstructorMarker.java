/*
 * Has only a private constructor, so no other class can create one.
 */
package support;

/** Marks the constructors that stand for default arguments; never instantiated. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
