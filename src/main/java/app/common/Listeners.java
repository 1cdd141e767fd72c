/*
 * Namespace holding a nested Callback interface that declares no methods.
 */
package app.common;

public interface Listeners {

    interface Callback {
    }
}
