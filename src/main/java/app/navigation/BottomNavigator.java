/*
 * Keeps the bar and the pager it drives, both final and fixed at construction. Callback reports a
 * selected menu item together with its page position.
 */
package app.navigation;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** A bottom navigation bar that switches the pages of a pager. */
public class BottomNavigator {
    public final BottomNavigationView navigationView;
    public final ViewPager pager;

    public BottomNavigator(BottomNavigationView navigationView, ViewPager pager) {
        this.navigationView = navigationView;
        this.pager = pager;
    }

    public interface Callback {
        boolean onItemSelected(android.view.MenuItem item, int position);
    }
}
