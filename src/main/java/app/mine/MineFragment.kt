/*
 * Builds the user's own profile screen on top of BaseLayoutFragment. initData wires the click
 * handlers, styles the ModifyTabLayout, puts two EmptyTipsFragment pages into the ViewPager,
 * registers with the default EventBus and attaches a SquareRecommendAdapter list. Profile details
 * are requested through RequestHelper.fetchPersonalDetails in initViews and again on every
 * onResume. UserInfoCallback writes the returned Presonalbean into the header views and copies
 * nickname, age, avatar and gender into UserSession. onClick opens BatEmptyActivity,
 * SettingActivity or EditUserInfoActivity, and EventBus messages with code 1000 put a
 * WhisperBean.Whisper at the top of the list.
 */
package app.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zentanex.social.bat.R
import com.netease.nim.demo.R.color as DemoColors
import com.netease.nim.demo.R.id as DemoViewIds
import com.zentanex.social.bat.activity.BatEmptyActivity
import com.zentanex.social.bat.activity.EditUserInfoActivity
import com.zentanex.social.bat.activity.SettingActivity
import com.zentanex.social.bat.bean.WhisperBean
import com.zentanex.social.bean.BaseBean
import com.zentanex.social.bean.Presonalbean
import com.zentanex.social.utils.ModifyTabLayout
import app.util2.AppContext
import app.util2.DimenUtils
import app.util2.EventMessage
import androidx.core.content.ContextCompat
import app.kit.AppUtils2
import app.network.api.UserSession
import app.net.callback.RequestHelper
import app.list.SquareRecommendAdapter
import app.adapter.TabPagerAdapter
import ui.fragment.BaseLayoutFragment
import app.request.RequestCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的
 */
class MineFragment : BaseLayoutFragment(), View.OnClickListener {
    /**
     * fragments and titles are parallel lists handed together to TabPagerAdapter, so entry i of
     * titles labels page i of fragments.
     */
    private var fragments:ArrayList<Fragment>? = null
    private var titles:ArrayList<String>? = null
    /**
     * Stays null if the fragment had no context when initData ran; the EventBus handler uses ?. on
     * it, so events arriving then are dropped.
     */
    private var adapter:SquareRecommendAdapter? = null
    override fun getLayoutId(): Int = R.layout.bat_fragment_mine
    override fun initData() {
        view!!.findViewById<ImageView>(R.id.setting).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.edit_user_info).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.follow_ll).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.fans_ll).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.look_me_ll).setOnClickListener(this)
        view!!.findViewById<ModifyTabLayout>(R.id.tab_layout).setOnClickListener(this)
        // Sizes are given in dp and converted with DimenUtils.dpToPx before they reach the tab
        // layout.
        view!!.findViewById<ModifyTabLayout>(R.id.tab_layout).setViewHeight(DimenUtils.dpToPx(40f))
        view!!.findViewById<ModifyTabLayout>(R.id.tab_layout).setBottomLineWidth(DimenUtils.dpToPx(14f))
        view!!.findViewById<ModifyTabLayout>(R.id.tab_layout).setBottomLineHeight(DimenUtils.dpToPx(8f))
        view!!.findViewById<ModifyTabLayout>(R.id.tab_layout).setBottomLineHeightBgResId(R.drawable.bat_tab_bar_bg)
        view!!.findViewById<ModifyTabLayout>(R.id.tab_layout).setmTextColorSelect(ContextCompat.getColor(AppContext.application,DemoColors.color_14805E))
        view!!.findViewById<ModifyTabLayout>(R.id.tab_layout).setmTextColorUnSelect(ContextCompat.getColor(AppContext.application,DemoColors.color_666666))
        view!!.findViewById<ModifyTabLayout>(R.id.tab_layout).setTextSize(16f)
        // The ViewPager and tab_layout also get this listener, but onClick has no branch for them,
        // so clicks on them do nothing.
        view!!.findViewById<ViewPager>(DemoViewIds.viewpager).setOnClickListener(this)
        fragments = ArrayList()
        titles = ArrayList()
        // Each page is an EmptyTipsFragment that receives its message in its arguments Bundle
        // under the key "empty_tips".
        val emptyTopicFragment = EmptyTipsFragment()
        val args = Bundle()
        args.putString("empty_tips", "您还没有照片墙")
        emptyTopicFragment.arguments = args
        fragments?.add(emptyTopicFragment)
        val emptyTopicFragment1 = EmptyTipsFragment()
        val args1 = Bundle()
        args1.putString("empty_tips", "您还没有动态")
        emptyTopicFragment1.arguments = args1
        fragments?.add(emptyTopicFragment1)
        // Titles are added in the same order as the pages: "照片墙" labels the first
        // EmptyTipsFragment and "动态" the second.
        titles?.add("照片墙")
        titles?.add("动态")
        view!!.findViewById<ViewPager>(DemoViewIds.viewpager).adapter = TabPagerAdapter(childFragmentManager, context, fragments, titles, 1)
        // Linked only after the ViewPager has its adapter assigned on the line above.
        view!!.findViewById<ModifyTabLayout>(R.id.tab_layout).setupWithViewPager(view?.findViewById(DemoViewIds.viewpager))
        // EventBus throws if an already registered subscriber is registered again, so the check
        // keeps repeated initData calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        view!!.findViewById<RecyclerView>(DemoViewIds.recycler_view).layoutManager = LinearLayoutManager(context)
        adapter = context?.let { SquareRecommendAdapter(it) }
        view!!.findViewById<RecyclerView>(DemoViewIds.recycler_view).adapter = adapter
    }

    override fun initViews() {
        // First profile fetch; onResume issues the same request, so the header is reloaded each
        // time the fragment comes back to the foreground.
        RequestHelper.fetchPersonalDetails(UserSession.getInstance().userId, UserInfoCallback(this))
    }



    /**
     * The source is found by comparing the clicked view with views looked up by id in this
     * fragment's layout; a view that matches none of the branches is ignored.
     */
    override fun onClick(view: View?) {
        if (view == this.view?.findViewById<View>(R.id.follow_ll)) {
            // Each of the three list entries opens the same BatEmptyActivity, passing only a title
            // and the text it shows when empty.
            BatEmptyActivity.IntentLauncher.start(context,"关注","暂无关注")
        } else if (view == this.view?.findViewById<View>(R.id.fans_ll)) {
            BatEmptyActivity.IntentLauncher.start(context,"粉丝","暂无粉丝")
        } else if (view == this.view?.findViewById<View>(R.id.look_me_ll)) {
            BatEmptyActivity.IntentLauncher.start(context,"看过我","还没有人看过您")
        } else if (view == this.view?.findViewById<View>(R.id.setting)) {
            startActivity(Intent(context, SettingActivity::class.java))
        } else if (view == this.view?.findViewById<View>(R.id.edit_user_info)) {
            val intent = Intent(context,
                EditUserInfoActivity::class.java)
            // Extras come from UserSession; the two values read from prefs fall back to "" when
            // their keys are absent.
            intent.putExtra("user_name", UserSession.getInstance().userName)
            intent.putExtra("user_icon", UserSession.getInstance().userIcon)
            intent.putExtra("user_birthday", UserSession.getInstance().prefs.getString("age",""))
            intent.putExtra("user_gander", UserSession.getInstance().prefs.getString("gender",""))
            startActivity(intent)
        }
    }

    /**
     * Holds the fragment directly and reads its view when the response arrives; view updates are
     * skipped if a reply lands after the view is gone.
     */
    class UserInfoCallback(private val fragment: MineFragment) : RequestCallback {

        /**
         * Any response that is not a Presonalbean is ignored, leaving both the views and
         * UserSession unchanged.
         */
        override fun onSuccessRequest(bean: BaseBean?) {
            if (bean is Presonalbean) {
                // The avatar URL is loaded as a rounded image, 36 dp converted to pixels, into
                // user_icon.
                AppUtils2.loadRoundedImage(fragment.context,bean.data.avatar, DimenUtils.dpToPxInt(36),fragment.view?.findViewById<ImageView>(R.id.user_icon))
                fragment.view?.findViewById<TextView>(DemoViewIds.user_name)?.text = bean.data.nickname
                val age: Int = bean.data.age
                // Age is shown with the "岁" suffix, so an age of 25 appears as "25岁".
                fragment.view?.findViewById<TextView>(R.id.user_age)?.text = age.toString() + "岁"
                // TextUtils.isEmpty is true for both null and "", so either case shows the "城市：未知"
                // placeholder.
                if (TextUtils.isEmpty(bean.data.city)) {
                    fragment.view?.findViewById<TextView>(R.id.user_city)?.text = "城市：未知"
                } else {
                    fragment.view?.findViewById<TextView>(R.id.user_city)?.text = bean.data.city
                }
                // Industry, height and weight are not taken from the response; they always show
                // fixed placeholder text.
                fragment.view?.findViewById<TextView>(R.id.user_industry)?.text = "职业：未知"
                fragment.view?.findViewById<TextView>(R.id.user_height)?.text = "身高：未知"
                fragment.view?.findViewById<TextView>(R.id.user_weight)?.text = "体重：未知"
                if (TextUtils.isEmpty(bean.data.bio)) {
                    fragment.view?.findViewById<TextView>(DemoViewIds.signature)?.text = "这个家伙很懒，暂时没有个性签名！"
                } else {
                    fragment.view?.findViewById<TextView>(DemoViewIds.signature)?.text = bean.data.bio
                }
                // The session is updated even when fragment.view is null, because these calls do
                // not touch the view.
                UserSession.getInstance().setNickname(bean.data.nickname)
                // Age and gender are stored as strings, so an age of 25 is saved as "25".
                UserSession.getInstance().setAge(age.toString())
                UserSession.getInstance().setAvatar(bean.data.avatar)
                UserSession.getInstance().setGender(bean.data.gender.toString())
            }
        }

        override fun onErrorRequest(code: Int, msg: String?) {
            super.onErrorRequest(code, msg)
        }

        /**
         * Errors reported as a single string are ignored, and the header keeps whatever it showed
         * before.
         */
        override fun onErrorRequest(error: String?) {

        }
    }


    override fun onResume() {
        super.onResume()
        // Every resume starts a new request with a new callback, so profile changes made on
        // another screen are reloaded when the user returns.
        RequestHelper.fetchPersonalDetails(UserSession.getInstance().userId, UserInfoCallback(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this)
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the adapter and views are changed
     * on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(result: EventMessage) {
        // Only code 1000 is handled; any other code is ignored.
        when (result.code) {
            1000 -> {
                val topic = result.obj
                // obj is cast to WhisperBean.Whisper, and a different type fails with
                // ClassCastException.
                adapter?.prepend(topic as WhisperBean.Whisper)
                // Once the list holds an item, the empty_text placeholder is hidden.
                view?.findViewById<TextView>(R.id.empty_text)?.visibility = View.GONE
            }
        }
    }

}
