/*
 * Builds the square screen: a styled ModifyTabLayout linked to a ViewPager with three pages,
 * TopicFragment, RecommendFragment and an EmptyTipsFragment that shows "您还没有关注". All setup happens
 * in initViews, and initData is left empty. TabPagerAdapter receives the page and title lists,
 * which are built in matching order.
 */
package app.mine

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.zentanex.social.bat.R
import com.netease.nim.demo.R.color as DemoColors
import com.netease.nim.demo.R.id as DemoViewIds
import com.zentanex.social.utils.ModifyTabLayout
import app.util2.AppContext
import app.util2.DimenUtils
import androidx.core.content.ContextCompat
import app.adapter.TabPagerAdapter
import ui.fragment.BaseLayoutFragment

class SquareFragment : BaseLayoutFragment() {
    private var fragments:ArrayList<Fragment>? = null
    private var titles:ArrayList<String>? = null
    override fun getLayoutId(): Int = R.layout.bat_fragment_square
    override fun initViews() {
        // All spacing values are given in dp and converted to pixels with DimenUtils.dpToPx.
        view!!.findViewById<ModifyTabLayout>(R.id.tab_layout).setBottomLineWidth(DimenUtils.dpToPx(14f))
        view!!.findViewById<ModifyTabLayout>(R.id.tab_layout).setBottomLineHeight(DimenUtils.dpToPx(8f))
        view!!.findViewById<ModifyTabLayout>(R.id.tab_layout).setBottomLineHeightBgResId(R.drawable.bat_tab_bar_bg)
        view!!.findViewById<ModifyTabLayout>(R.id.tab_layout).setItemInnerPaddingLeft(DimenUtils.dpToPx(14f))
        view!!.findViewById<ModifyTabLayout>(R.id.tab_layout).setItemInnerPaddingRight(DimenUtils.dpToPx(14f))
        view!!.findViewById<ModifyTabLayout>(R.id.tab_layout).setmTextColorSelect(ContextCompat.getColor(AppContext.application,DemoColors.color_14805E))
        view!!.findViewById<ModifyTabLayout>(R.id.tab_layout).setmTextColorUnSelect(ContextCompat.getColor(AppContext.application,DemoColors.color_666666))
        // The selected tab's text is set larger (18) than the unselected tabs' text (16).
        view!!.findViewById<ModifyTabLayout>(R.id.tab_layout).setTextSizeSelect(18)
        view!!.findViewById<ModifyTabLayout>(R.id.tab_layout).setTextSizeUnSelect(16)
        fragments = ArrayList()
        titles = ArrayList()
        // This fragment is built first but added last, so it becomes the third page, "关注".
        val emptyTopicFragment = EmptyTipsFragment()
        val args = Bundle()
        args.putString("empty_tips", "您还没有关注")
        emptyTopicFragment.arguments = args
        // The page order must match the titles below: TopicFragment goes with "话题",
        // RecommendFragment with "推荐" and the empty page with "关注".
        fragments?.add(TopicFragment())
        fragments?.add(RecommendFragment())
        fragments?.add(emptyTopicFragment)
        titles?.add("话题")
        titles?.add("推荐")
        titles?.add("关注")
        view!!.findViewById<ViewPager>(DemoViewIds.viewpager).adapter = TabPagerAdapter(childFragmentManager, context, fragments, titles, 1)
        // Linked only after the ViewPager has its adapter.
        view!!.findViewById<ModifyTabLayout>(R.id.tab_layout).setupWithViewPager(view?.findViewById(DemoViewIds.viewpager))
    }

    override fun initData() {

    }
}
