/*
 * Drives AlertHolder's three prompts on a bare Robolectric activity: the low-balance dialog, the
 * recharge dialog and the VIP popup. Each test clicks a view found by id inside the latest dialog
 * or popup. It then uses next() to read which activity the click started, if any. The popup is
 * kept in the shared AlertHolder.INSTANCE.mPopup field, so the tests also check three things: a
 * second show while one is open is ignored, closing clears the field, and dismissing it another
 * way still lets the next show create a fresh popup.
 */
package ki

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.zentanex.social.activity.vip.VipActivity
import com.zentanex.social.activity.wallet.MymoneyActivity
import com.zentanex.social.bat.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AlertHolderTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Takes the next recorded start and gives its class name, or null when nothing was started.
     * Each call consumes one start, so the asserts must follow the order of the clicks.
     */
    private fun next() = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun lowBalancePromptOpensTheWalletWithoutPaying() {
        var answer: Boolean? = null
        AlertHolder.INSTANCE.showBuZuDialog(activity, "余额不足", { answer = it })
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("余额不足", dialog.findViewById<TextView>(R.id.tv_msg).text.toString())
        dialog.findViewById<View>(R.id.mYu_buzu).performClick()
        assertEquals(MymoneyActivity::class.java.name, next())
        assertFalse(dialog.isShowing)
        // The callback receives true because the wallet screen was opened.
        assertEquals(true, answer)
    }

    @Test
    fun rechargePromptOffersVipOrDiamondsOrCloses() {
        AlertHolder.INSTANCE.showPayDialog(activity)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_buy_vip).performClick()
        // Each of the three shows creates a new dialog, so getLatestDialog always finds the one
        // just shown.
        assertEquals(VipActivity::class.java.name, next())
        AlertHolder.INSTANCE.showPayDialog(activity)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.fl_buy_diamond).performClick()
        assertEquals(MymoneyActivity::class.java.name, next())
        AlertHolder.INSTANCE.showPayDialog(activity)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.v_close).performClick()
        assertFalse(dialog.isShowing)
        // null here means closing started nothing. The two earlier starts were already consumed by
        // next().
        assertNull(next())
    }

    @Test
    fun vipPopupShowsOnceAndAnswersWhetherVipWasOpened() {
        val answers = mutableListOf<Boolean>()
        AlertHolder.INSTANCE.showKaiPopup(activity, "开通后可视频", { answers.add(it) })
        val popup = AlertHolder.INSTANCE.mPopup!!
        // This second show comes while the first popup is open and is ignored. The texts checked
        // below are still those of the first call.
        AlertHolder.INSTANCE.showKaiPopup(activity, "again", { answers.add(it) })
        assertEquals("开通超级会员", popup.contentView.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("开通后可视频", popup.contentView.findViewById<TextView>(R.id.tv_msg).text.toString())
        popup.contentView.findViewById<View>(com.netease.nim.demo.R.id.iv_close).performClick()
        // Closing through iv_close must clear mPopup, or every later showKaiPopup would be
        // skipped.
        assertNull(AlertHolder.INSTANCE.mPopup)
        assertNull(next())
        AlertHolder.INSTANCE.showKaiPopup(activity, "", { answers.add(it) })
        AlertHolder.INSTANCE.mPopup!!.contentView.findViewById<View>(R.id.mKai_liji).performClick()
        assertEquals(VipActivity::class.java.name, next())
        // false comes from the close and true from mKai_liji. The ignored second call never
        // reported anything.
        assertEquals(listOf(false, true), answers)
    }

    @Test
    fun vipPopupClosedByTheBackKeyLetsTheNextOneShow() {
        AlertHolder.INSTANCE.showKaiPopup(activity, "开通后可视频", null)
        // dismiss() is called directly, as the back key would. If mPopup stayed set, the next show
        // would be skipped, and the message checked below would not be "again".
        AlertHolder.INSTANCE.mPopup!!.dismiss()
        AlertHolder.INSTANCE.showKaiPopup(activity, "again", null)
        val popup = AlertHolder.INSTANCE.mPopup!!
        assertEquals("again", popup.contentView.findViewById<TextView>(R.id.tv_msg).text.toString())
        popup.dismiss()
    }
}
