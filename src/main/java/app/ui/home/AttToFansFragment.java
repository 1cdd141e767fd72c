/*
 * Builds a two-tab page: a recent-contacts list and a FilterState page held in a ViewPager, with a
 * styled tab strip linked to it. Sizes are given in dp and converted to pixels before they are
 * passed to the tab strip. The root view is padded at the top by the system bar inset.
 */
package app.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.zentanex.social.bat.R;
import com.zentanex.social.utils.ModifyTabLayout;

import app.adapter.TabPagerAdapter;
import app.filter.FilterState;
import app.view.ViewUtils;

import java.util.ArrayList;

public class AttToFansFragment extends Fragment {
    public View rootView;
    public ArrayList<Fragment> fragments;
    public ArrayList<String> titles;
    public ModifyTabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * Adds 0.5 before truncating so the result rounds to the nearest pixel. For example, 3 dp at
     * density 1.5 is 4.5, which gives 5 instead of 4.
     */
    public int dpToPx(float dp) {
        return (int)(dp * this.getResources().getDisplayMetrics().density + 0.5F);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_atttofans, container, false);
        this.tabLayout = (ModifyTabLayout) this.rootView.findViewById(R.id.mAtt_tablayout);
        this.tabLayout.setViewHeight(this.dpToPx(35.0F));
        this.tabLayout.setBottomLineWidth(this.dpToPx(10.0F));
        this.tabLayout.setBottomLineHeight(this.dpToPx(3.0F));
        this.tabLayout.setBottomLineHeightBgResId(com.netease.nim.demo.R.color.color_EF709D);
        this.tabLayout.setItemInnerPaddingLeft(this.dpToPx(6.0F));
        this.tabLayout.setItemInnerPaddingRight(this.dpToPx(6.0F));
        this.tabLayout.setmTextColorSelect(ContextCompat.getColor(this.getContext(), com.netease.nim.demo.R.color.color_14805E));
        this.tabLayout.setmTextColorUnSelect(ContextCompat.getColor(this.getContext(), com.netease.nim.demo.R.color.color_666666));
        this.tabLayout.setTextSize(16.0F);
        this.viewPager = (ViewPager) this.rootView.findViewById(R.id.mAtt_viewpager);
        // Pages and titles are matched by index: the first title goes with the contacts page and
        // the second with FilterState. Any new page needs a title at the same position.
        this.fragments = new ArrayList();
        this.titles = new ArrayList();
        this.fragments.add(new RecentContactsFragment());
        this.fragments.add(new FilterState());
        this.titles.add("消息");
        this.titles.add("用户");
        this.viewPager.setAdapter(new TabPagerAdapter(this.getChildFragmentManager(), this.getContext(), this.fragments, this.titles, 1));
        this.tabLayout.setupWithViewPager(this.viewPager);
        View root = this.rootView;
        OnApplyWindowInsetsListener insetsListener = new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                // Pads the root by the top system bar inset so the tabs sit below the status bar.
                // The other sides stay at 0, and the insets are returned unconsumed so child views
                // still receive them.
                ViewUtils.setPadding(v, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).top, 0, 0);
                return insets;
            }
        };
        // The listener runs each time insets are dispatched to the root, so the padding is
        // reapplied whenever the insets change.
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
        return this.rootView;
    }

}
