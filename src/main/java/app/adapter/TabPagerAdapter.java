/*
 * Supplies fragments and their tab titles to a ViewPager from two parallel lists held by
 * reference. The mode passed in picks the FragmentPagerAdapter behavior and whether pages are torn
 * down, since in mode 1 destroyItem does nothing. Count, item and title lookups give the same
 * result in every mode.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public final int mode;
    public List<String> titles;
    public List<Fragment> fragments;

    public TabPagerAdapter(FragmentManager fm, Context ctx, List<Fragment> fragments, List<String> mTitles, int type) {
        // type 1 keeps the default behavior, other types resume only the current fragment
        super(fm, type == 1 ? 0 : 1);
        this.mode = type;
        this.fragments = fragments;
        this.titles = mTitles;
    }

    public int getCount() {
        switch (this.mode) {
            case 1:
                // The page count comes from titles, so fragments must have at least as many
                // entries or getItem fails with an index error.
                return this.titles.size();

            default:
                return this.titles.size();
        }
    }

    public Fragment getItem(int position) {
        switch (this.mode) {
            case 1:
                return this.fragments.get(position);

            default:
                return this.fragments.get(position);
        }
    }

    public CharSequence getPageTitle(int position) {
        switch (this.mode) {
            case 1:
                return this.titles.get(position);

            default:
                return this.titles.get(position);
        }
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        switch (this.mode) {
            case 1:
                // Skipping super leaves the fragment attached when its page leaves the offscreen
                // range.
                break;

            default:
                super.destroyItem(container, position, object);
                break;
        }
    }
}
