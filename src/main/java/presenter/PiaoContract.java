/*
 * An empty interface; it declares no members for implementers.
 */
package presenter;

public interface PiaoContract {
}
