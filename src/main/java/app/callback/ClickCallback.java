/*
 * Callback interface with one no-argument method for reporting a click.
 */
package app.callback;

public interface ClickCallback {
    void onClick();
}
