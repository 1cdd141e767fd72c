/*
 * Both fields are ObservableFields, so setting either one updates the view bound to it; both start
 * null.
 */
package app.social.greeting;

import androidx.databinding.ObservableField;

/**
 * One greeting of the greeting dialog: its picture and its text.
 */
public class StateHolder {
    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
}
