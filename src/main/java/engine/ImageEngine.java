/*
 * A marker interface with no methods; implementations share only the type.
 */
package engine;

public interface ImageEngine {
}
