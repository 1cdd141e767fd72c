/*
 * Follows the collapsing header's offset and sets the title to the nickname when the header is
 * fully collapsed, or to empty text otherwise.
 */
package listener;

import com.google.android.material.appbar.AppBarLayout;
import com.zentanex.social.activity.start.NewDetailsActivity;

/** Shows the user's name in the title bar once the detail header has collapsed. */
public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final NewDetailsActivity activity;

    public AppBarOffsetListener(NewDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // With a scroll range of 300, an offset of -300 counts as collapsed and -299 does not.
        boolean collapsed = -verticalOffset >= appBarLayout.getTotalScrollRange();
        // A null nickname keeps the title empty even when the header is collapsed.
        String title = collapsed && activity.nickname != null ? activity.nickname : "";
        // setText asks for a new layout, which calls back here: only a change is set
        if (!title.contentEquals(activity.titleText.getText())) activity.titleText.setText(title);
    }
}
