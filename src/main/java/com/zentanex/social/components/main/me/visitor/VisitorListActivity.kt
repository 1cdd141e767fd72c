/*
 * Screen that shows the visitor list. onCreate paints the window white, lets the base class run,
 * inflates the layout, binds VisitorListViewModel and wires the back button, then observes the
 * visitors LiveData. applyLightStatusBar overrides the base class hook to give white status and
 * navigation bars with dark status text.
 */
package com.zentanex.social.components.main.me.visitor

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.binding.BaseVipBinding
import click.ClickHandler
import colors.ColorUtils
import com.gyf.immersionbar.ImmersionBar
import com.zentanex.social.bat.R
import com.zentanex.social.common.components.BaseActivity
import app.ui.events.ActivityObserver
import app.visitor.VisitorListViewModel

class VisitorListActivity : BaseActivity() {

    val viewModel by viewModels<VisitorListViewModel>()

    lateinit var binding: BaseVipBinding

    lateinit var immersionBar: ImmersionBar

    override fun applyLightStatusBar() {
        val bar = ImmersionBar.with(this)
        // reset() clears earlier bar settings so only the white colors below apply.
        bar.reset()
        val white = ColorUtils.getColor(this, android.R.color.white)
        bar.barParams.statusBarColor = white
        bar.barParams.navigationBarColor = white
        bar.barParams.defaultNavigationBarColor = white
        // Dark status icons stay readable against the white bar.
        bar.statusBarDarkFont(true)
        immersionBar = bar
        immersionBar.init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate, so the window is already white while the base class
        // and the layout start up.
        window.decorView.background = ColorDrawable(ColorUtils.getColor(this, android.R.color.white))
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_visitor_list)
        binding.viewModel = viewModel
        val clickHandler = ClickHandler(this)
        binding.backButton.setOnClickListener(clickHandler)

        // ActivityObserver gets each visitors update only while this activity's lifecycle is
        // active.
        viewModel.visitors.observe(this, ActivityObserver(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // ImmersionBar releases the bar itself when the activity is destroyed (R8 had inlined that
        // as destroy()).
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
