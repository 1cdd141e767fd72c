/*
 * initData builds both adapters and shows the one that matches selection. initViews requests the
 * list with channel and version on the IO scheduler and hands the result to a ShellCallback on the
 * main thread. onSuccessRequest fills both adapters with the same shells, so switching modes needs
 * no new request. The mode dialog writes selection and gives the dialog to an ActionClickListener
 * on confirm.
 */
package app.mine

import android.app.Dialog
import android.view.View
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.OpenLookAdapter
import app.list.SlideAdapter
import app.mainthread.MainScheduler
import app.network.api.ApiClient
import app.network.api.ApiConstants
import app.request.RequestCallback
import app.scheduler.IoScheduler
import app.shell.ShellCallback
import com.luck.picture.lib.adapter.DispatchClickListener
import com.zentanex.social.bat.R
import com.zentanex.social.bat.bean.ShellBean
import com.zentanex.social.bean.BaseBean
import ui.action.ActionClickListener
import ui.fragment.BaseLayoutFragment

/**
 * The planet tab: the server's shells as slide cards or as open-look cards (a dialog switches), and a
 * random match with one of them.
 */
class ShellListFragment : BaseLayoutFragment(), RequestCallback {
    /**
     * The last usable response; it stays null until a response arrives that is a ShellBean with
     * non-null data.
     */
    @JvmField
    var shellBean: ShellBean? = null

    /** The list style picked in the dialog: 0 slide cards, 1 open-look cards. */
    @JvmField
    var selection = 0
    /**
     * Both are created in initData; applySelection and onSuccessRequest must not run before that.
     */
    private lateinit var slideAdapter: SlideAdapter
    private lateinit var openLookAdapter: OpenLookAdapter

    override fun getLayoutId() = R.layout.bat_fragment_shell_list

    override fun initData() {
        slideAdapter = SlideAdapter(context)
        openLookAdapter = OpenLookAdapter(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<View>(R.id.match).setOnClickListener(DispatchClickListener(this))
        requireView().findViewById<View>(R.id.switch_mode).setOnClickListener { showModeDialog() }
        // Runs only after both adapters exist, because it reads the lateinit fields.
        applySelection(selection)
    }

    override fun initViews() {
        val params = hashMapOf("channel" to ApiConstants.channel, "version" to ApiConstants.version)
        // Subscribing on IO and observing on the main thread lets ShellCallback touch views.
        ApiClient.getInstance().apiService.getCampusVideoList(params)
            .subscribeOn(IoScheduler.INSTANCE).observeOn(MainScheduler.get()).subscribe(ShellCallback(this))
    }

    fun applySelection(selection: Int) {
        // Any value other than 1 gives the slide adapter, e.g. 0 or 2.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = if (selection == 1) openLookAdapter else slideAdapter
    }

    override fun onSuccessRequest(bean: BaseBean?) {
        // A null bean, a bean of another type or null data returns early and leaves both lists and
        // shellBean unchanged.
        val shells = (bean as? ShellBean)?.data ?: return
        shellBean = bean
        // Both lists are cleared before they are filled, so a reload replaces the items instead of
        // appending them.
        slideAdapter.shells.apply { clear(); addAll(shells) }
        openLookAdapter.shells.apply { clear(); addAll(shells) }
        // Both adapters are notified, including the one not on screen, so a later mode switch
        // shows current data.
        slideAdapter.notifyDataSetChanged()
        openLookAdapter.notifyDataSetChanged()
    }

    private fun showModeDialog() {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.bat_dialog_shell_mode)
        val group = dialog.findViewById<RadioGroup>(R.id.mode_group)
        // The dialog opens with the current mode checked.
        group.check(if (selection == 1) R.id.mode_open_look else R.id.mode_slide)
        // selection is written on each check, before confirm is pressed.
        group.setOnCheckedChangeListener { _, id -> selection = if (id == R.id.mode_open_look) 1 else 0 }
        dialog.findViewById<View>(R.id.confirm).setOnClickListener(ActionClickListener(this, dialog))
        dialog.show()
    }
}
