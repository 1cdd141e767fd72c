/*
 * Builds the topic square page. Title, subtitle and icon come from intent extras, and the icon is
 * shown through Glide with center-crop and rounded corners. Below the header, a styled
 * ModifyTabLayout is bound to a ViewPager with two pages. AllTopicFragment sits under 全部 and
 * FineTopicFragment under 精华. fragments and titles are filled in parallel, so index i in each list
 * describes the same page. Back, hot, newest and add each get a listener built with this activity.
 */
package com.zentanex.social.bat.activity

import app.adapter.TabPagerAdapter
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import click.ClickHandler
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.luck.picture.lib.adapter.DispatchClickListener
import com.zentanex.social.base.BaseActivity
import com.zentanex.social.bat.R
import com.zentanex.social.utils.ModifyTabLayout
import app.util2.AppContext
import app.util2.DimenUtils
import app.ui.listener.TopicTabClickListener
import topic.AllTopicFragment
import topic.FineTopicFragment

/**
 * description:话题广场页面
 */
class TopicActivity : BaseActivity() {

    // 碎语Fragment的集合
    var fragments: ArrayList<Fragment>? = null

    // 页面标题的集合
    var titles: ArrayList<String>? = null

    companion object {

        // 默认的select
        const val DEFAULT_TAB = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.bat_activity_topic
    }

    override fun initView() {
        // The back button uses TopicTabClickListener with DEFAULT_TAB (0), while the newest text
        // uses the same class with 1.
        findViewById<ImageView>(R.id.back).setOnClickListener(TopicTabClickListener(this, DEFAULT_TAB))

        // The extra is a drawable resource id, not a URL; without it the page falls back to
        // bat_topic1_icon.
        val topicIcon = intent.getIntExtra("topic_icon", R.drawable.bat_topic1_icon)

        // getStringExtra returns null when the extra is absent, and the TextView then shows empty
        // text.
        findViewById<TextView>(R.id.topic_title).text = intent.getStringExtra("topic_title")

        findViewById<TextView>(R.id.topic_subtitle).text = intent.getStringExtra("topic_subtitle")

        findViewById<ImageView>(R.id.add).setOnClickListener(DispatchClickListener(this))

        val imageIcon = findViewById<ImageView>(R.id.topic_icon)

        val cornerTransform = RoundedCorners(DimenUtils.dpToPxInt(10))

        // Glide applies transforms in order, so the corners are rounded on the already
        // center-cropped bitmap.
        val options = RequestOptions()
                .transform(CenterCrop(), cornerTransform)

        // placeholder(0) sets no placeholder drawable; the memory cache stays on and the disk
        // cache strategy is left to Glide.
        Glide.with(this)
                .asDrawable()
                .load(topicIcon)
                .placeholder(0)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(false)
                .apply(options)
                .into(imageIcon)

        // Unlike newest, the hot text gets a ClickHandler rather than a TopicTabClickListener.
        findViewById<TextView>(R.id.hot).setOnClickListener(ClickHandler(this))

        findViewById<TextView>(R.id.newest).setOnClickListener(TopicTabClickListener(this, 1))

        // 设置tabLayout的高度
        findViewById<ModifyTabLayout>(R.id.tab_layout).setViewHeight(DimenUtils.dpToPx(44f))
        // 设置底部滑动条宽度
        findViewById<ModifyTabLayout>(R.id.tab_layout).setBottomLineWidth(DimenUtils.dpToPx(14f))
        // The indicator under the selected tab is 8 dp tall, 14 dp wide and drawn with
        // bat_tab_bar_bg.
        findViewById<ModifyTabLayout>(R.id.tab_layout).setBottomLineHeight(DimenUtils.dpToPx(8f))
        findViewById<ModifyTabLayout>(R.id.tab_layout).setBottomLineHeightBgResId(R.drawable.bat_tab_bar_bg)
        /** 设置tabLayout每个item的内部左右间距 */
        findViewById<ModifyTabLayout>(R.id.tab_layout).setItemInnerPaddingLeft(DimenUtils.dpToPx(15f))
        findViewById<ModifyTabLayout>(R.id.tab_layout).setItemInnerPaddingRight(DimenUtils.dpToPx(15f))
        /** 设置文字颜色 */
        findViewById<ModifyTabLayout>(R.id.tab_layout).setmTextColorSelect(ContextCompat.getColor(AppContext.application, R.color.color_14805E))
        findViewById<ModifyTabLayout>(R.id.tab_layout).setmTextColorUnSelect(ContextCompat.getColor(AppContext.application, R.color.color_666666))
        /** 设置文字大小 */
        findViewById<ModifyTabLayout>(R.id.tab_layout).setTextSize(16f)

        // New lists are made on each initView, so the order of the add calls below fixes page
        // order: position 0 is all topics and position 1 is featured.
        fragments = ArrayList()
        titles = ArrayList()

        fragments?.add(AllTopicFragment())

        fragments?.add(FineTopicFragment())

        // Titles must be added in the same order as the fragments, because both lists go into one
        // adapter by index.
        titles?.add("全部")

        titles?.add("精华")

        findViewById<ViewPager>(R.id.viewpager).setAdapter(
                TabPagerAdapter(supportFragmentManager, this, fragments, titles, 1))
        // Binding happens after setAdapter, so the pager already holds both pages and their titles
        // when the tab layout reads it.
        findViewById<ModifyTabLayout>(R.id.tab_layout).setupWithViewPager(findViewById<ViewPager>(R.id.viewpager))
    }

    override fun initData(savedInstanceState: Bundle?) {

    }
}
