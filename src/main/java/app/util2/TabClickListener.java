/*
 * Switches tabs on click. The tab index comes from the clicked view's tag. It goes to the bound
 * ViewPager when one is attached, and to the tab layout otherwise.
 */
package app.util2;

import android.view.View;

import com.zentanex.social.utils.ModifyTabLayout;

public class TabClickListener implements View.OnClickListener
{
    public final ModifyTabLayout tabLayout;

    public TabClickListener(ModifyTabLayout tabLayout)
    {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onClick(View view)
    {
        // The tag must be a string holding an integer, such as "2". Any other tag throws
        // NumberFormatException, and a missing tag throws NullPointerException.
        int position = Integer.parseInt(view.getTag().toString());
        ModifyTabLayout modifyTabLayout = tabLayout;
        if (modifyTabLayout.viewPager != null)
        {
            modifyTabLayout.viewPager.setCurrentItem(position);
        }
        else
        {
            modifyTabLayout.selectTab(position);
        }
    }
}
