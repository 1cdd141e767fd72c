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
        // The request values follow the states, as the toggle and the extra option set them.
        filter.secondTypeState =1;
        filter.toggleState =1;
        filter.toggleValue ="1";
        filter.extraState =1;
        filter.extraValue ="1";
        filter.firstTypeState = 1;
        filter.filterDialog.dismiss();
    }
}
