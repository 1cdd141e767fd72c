/*
 * Holds the current tip popup; it is null until one is set.
 */
package app.messagetip;

import android.widget.PopupWindow;

/** The message tip popup that is showing, if any. */
public class MessageTipState {
    public PopupWindow popup;
}
