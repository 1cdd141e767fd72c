/*
 * Fills the invite screen from the invite config response. It first fills three reward rows, each
 * showing title, title2 and title3 of the reward level at index 0, 1 or 2. It then fills the
 * invite code label. Last, it stores huodong and h5url on the activity, where InviteClickListener
 * later reads shareUrl to copy it.
 */
package ui.listeners

import android.widget.TextView
import com.zentanex.social.activity.invite.InviteActivity
import com.zentanex.social.bat.R
import com.zentanex.social.bean.BaseBean
import com.zentanex.social.bean.InviteConfigBean
import com.zentanex.social.bean.InviteConfigBean.RewardLevelBean
import app.request.RequestCallback

class InviteConfigCallback(val activity: InviteActivity) : RequestCallback {
    override fun onSuccessRequest(bean: BaseBean?) {
        // The bean is cast without a check, so a null or different bean throws before any view is
        // touched.
        val configBean = bean as InviteConfigBean
        // getJsonItem is called once per field, three times per index, and each result is cast to
        // RewardLevelBean.
        activity.findViewById<TextView>(R.id.reward_content1).text =
            (InviteConfigUtils.getJsonItem(configBean, 0) as RewardLevelBean).title.toString()
        activity.findViewById<TextView>(R.id.reward_num1).text =
            (InviteConfigUtils.getJsonItem(configBean, 0) as RewardLevelBean).title2.toString()
        activity.findViewById<TextView>(R.id.reward_unit1).text =
            (InviteConfigUtils.getJsonItem(configBean, 0) as RewardLevelBean).title3.toString()

        activity.findViewById<TextView>(R.id.reward_content2).text =
            (InviteConfigUtils.getJsonItem(configBean, 1) as RewardLevelBean).title.toString()
        activity.findViewById<TextView>(R.id.reward_num2).text =
            (InviteConfigUtils.getJsonItem(configBean, 1) as RewardLevelBean).title2.toString()
        activity.findViewById<TextView>(R.id.reward_unit2).text =
            (InviteConfigUtils.getJsonItem(configBean, 1) as RewardLevelBean).title3.toString()

        activity.findViewById<TextView>(R.id.reward_content3).text =
            (InviteConfigUtils.getJsonItem(configBean, 2) as RewardLevelBean).title.toString()
        activity.findViewById<TextView>(R.id.reward_num3).text =
            (InviteConfigUtils.getJsonItem(configBean, 2) as RewardLevelBean).title2.toString()
        activity.findViewById<TextView>(R.id.reward_unit3).text =
            (InviteConfigUtils.getJsonItem(configBean, 2) as RewardLevelBean).title3.toString()

        // The displayed code comes from dataBean.code, while the inviteCode stored below comes
        // from data.huodong.
        activity.findViewById<TextView>(R.id.invite_code).text =
            configBean.dataBean.code.toString()

        // These two fields are written last, so they stay unset if any earlier lookup or cast
        // throws.
        activity.inviteCode = configBean.dataBean.data.huodong.toString()
        activity.shareUrl = configBean.dataBean.data.h5url.toString()

    }

    override fun onErrorRequest(s: String?) {}
}
