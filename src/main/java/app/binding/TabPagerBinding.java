/*
 * Abstract binding base that stores a root ConstraintLayout, a TabLayout and a ViewPager handed in
 * by a subclass such as BannerTabsBinding, which takes them from indexes 0, 2 and 1 of its view
 * array.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout rootContainer;

    public final TabLayout tabLayout;

    public final ViewPager vpBanner;

    public TabPagerBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootContainer,
        TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.rootContainer = rootContainer;
        this.tabLayout = tabLayout;
        // The pager parameter is stored under the name vpBanner.
        this.vpBanner = viewPager;
    }
}
