package app.filter;

import android.view.View;

/**
 * Marks every filter as on and closes the dialog without issuing a request.
 */
public class SelectAllClickListener implements View.OnClickListener {
    public final FilterState filter;

    public SelectAllClickListener(FilterState filter) {
        this.filter = filter;
    }

    @Override
    public void onClick(View v) {
        // The toggleValue text is not updated here, so the next request sends its old value.
        filter.secondTypeState =1;
        filter.toggleState =1;
        filter.extraState =1;
        filter.firstTypeState = 1;
        filter.filterDialog.dismiss();
    }
}
