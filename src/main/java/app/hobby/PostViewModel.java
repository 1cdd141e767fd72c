/*
 * Holds a row's label, its observable follow flag (false at start) and, for hobby rows, the
 * hobbyId that PostAction stores the flag under.
 */
package app.hobby;

import androidx.databinding.ObservableBoolean;

/**
 * A post's follow button: its label and whether its author is followed.
 */
public class PostViewModel {
    public final String label;
    public final ObservableBoolean isFollow = new ObservableBoolean();
    /** The stored hobby this row checks, when the row is one. */
    public int hobbyId;

    public PostViewModel(String label) {
        this.label = label;
    }
}
