/*
 * A Consumer whose accept is declared again as abstract for implementers.
 */
package popup;

import androidx.core.util.Consumer;

public interface PopupCallback<T> extends Consumer<T> {
    void accept(T value);
}
