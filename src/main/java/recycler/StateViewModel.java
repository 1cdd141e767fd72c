/*
 * Drives the list-end row through observable flags that the layout binds. setState works out every
 * flag again from the one state code, so each call fully replaces the row's previous look.
 */
package recycler;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * The state row at the end of a bound list. setState picks what it shows: 1 loading (progress and
 * a loading line), 3 loaded (the end-of-list line), 4 empty (the empty picture with emptyText),
 * 5 failed (the empty picture with a failure text); any other state hides the row.
 */
public class StateViewModel {
    public final ObservableBoolean isRoorItemVisible = new ObservableBoolean();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subTitleText = new ObservableField<>();
    public final ObservableBoolean isProgressVisible = new ObservableBoolean();
    public final ObservableBoolean isBtnVisible = new ObservableBoolean();
    public final ObservableBoolean isSubTitleVisible = new ObservableBoolean();
    public final ObservableBoolean isEmptyVisible = new ObservableBoolean();
    public final ObservableField<String> emptyText = new ObservableField<>();

    public void setState(int state) {
        isRoorItemVisible.set(state == 1 || state == 3 || state == 4 || state == 5);
        isProgressVisible.set(state == 1);
        isSubTitleVisible.set(state == 1);
        subTitleText.set(state == 1 ? "加载中…" : null);
        isBtnVisible.set(state == 3);
        isEmptyVisible.set(state == 4 || state == 5);
        // emptyText is read when setState runs, so it must be set before setState(4), and a later
        // change to it does not update the title. For example, setState(5) shows the empty picture
        // with the failure text as its title and hides the progress and the button.
        title.set(state == 4 ? emptyText.get() : state == 5 ? "加载失败" : null);
    }
}
