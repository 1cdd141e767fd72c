/*
 * One View.OnClickListener class serves ten click actions. Each constructor stores a target screen
 * or adapter, an argument and a fixed kind code, and onClick casts both back and branches on kind.
 * Kinds 0 and 1 hand off to LibraryLambdas, 2 and 3 call static helpers on their activity, and the
 * others open screens, apply a selection or return edited text in place. The casts in onClick only
 * hold because each constructor pairs one kind with fixed target and argument types. A new action
 * therefore needs a constructor and a branch with the same code.
 */
package ui.action

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import app.adapter.AuthAdapter
import app.list.OpenLookAdapter
import app.list.SlideAdapter
import app.mine.ShellListFragment
import app.toast.AppUtils2
import cn.jzvd.JzvdStd
import com.fentenex.iris.common.api.data.Shell
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.adapter.LibraryLambdas
import com.luck.picture.lib.dialog.PictureCustomDialog
import com.netease.nim.demo.contact.activity.UserProfileActivity
import com.netease.nim.demo.main.activity.CustomNotificationActivity
import com.netease.nim.uikit.common.ui.dialog.EasyEditDialog
import com.zentanex.social.activity.IdAuthActivity
import com.zentanex.social.activity.auth.AuthRealPersonActivity
import com.zentanex.social.activity.invite.WithdrawalActivity
import com.zentanex.social.base.BaseActivity
import com.zentanex.social.bat.activity.UserHomePageActivity
import com.zentanex.social.bean.AuthBean
import com.zentanex.social.components.profile.edit.CommonEditActivity
import kotlin.jvm.internal.Ref

/**
 * Click listener shared by several screens; [kind] selects which action runs.
 */
class ActionClickListener : View.OnClickListener {

    /**
     * Screen, fragment or adapter the click acts on; its concrete type is fixed by whichever
     * constructor ran.
     */
    private val target: Any
    /**
     * Branch selector for onClick; each constructor assigns a distinct value from 0 to 9.
     */
    private val kind: Int
    /**
     * Extra data for the action; only the ShellListFragment constructor lets it be null, because
     * its dialog parameter is nullable.
     */
    private val argument: Any?

    constructor(target: OpenLookAdapter, argument: Shell) {
        this.target = target
        this.argument = argument
        kind = 6
    }

    constructor(target: SlideAdapter, argument: Ref.ObjectRef<Shell>) {
        this.target = target
        this.argument = argument
        kind = 7
    }

    constructor(target: JzvdStd, argument: LinearLayout) {
        this.target = target
        this.argument = argument
        kind = 0
    }

    constructor(target: PictureSelectorActivity, argument: PictureCustomDialog) {
        this.target = target
        this.argument = argument
        kind = 1
    }

    constructor(target: UserProfileActivity, argument: EasyEditDialog) {
        this.target = target
        this.argument = argument
        kind = 2
    }

    constructor(target: CustomNotificationActivity, argument: EasyEditDialog) {
        this.target = target
        this.argument = argument
        kind = 3
    }

    constructor(target: WithdrawalActivity, argument: Dialog) {
        this.target = target
        this.argument = argument
        kind = 4
    }

    /**
     * Kind 9 has no explicit case in onClick and is handled by the else branch.
     */
    constructor(target: CommonEditActivity, argument: String) {
        this.target = target
        this.argument = argument
        kind = 9
    }

    constructor(target: ShellListFragment, argument: Dialog?) {
        this.target = target
        this.argument = argument
        kind = 8
    }

    constructor(target: AuthAdapter, argument: AuthBean.DataBean) {
        this.target = target
        this.argument = argument
        kind = 5
    }

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Passes the target, a handler name, the layout and the clicked view to
                // LibraryLambdas.call.
                LibraryLambdas.call(target as JzvdStd, "lambda\$clickClarity\$0", argument as LinearLayout, view)
            }
            1 -> {
                LibraryLambdas.call(target as PictureSelectorActivity, "lambda\$showPermissionsDialog\$3", argument as PictureCustomDialog, view)
            }
            2 -> {
                UserProfileActivity.o(target as UserProfileActivity, argument as EasyEditDialog, view)
            }
            3 -> {
                CustomNotificationActivity.q(target as CustomNotificationActivity, argument as EasyEditDialog, view)
            }
            4 -> {
                // Opens IdAuthActivity through BaseActivity.openActivity, then dismisses the
                // stored dialog.
                val activity: BaseActivity = this.target as WithdrawalActivity
                val dialog: Dialog = this.argument as Dialog
                activity.openActivity(IdAuthActivity::class.java)
                dialog.dismiss()
            }
            5 -> {
                val adapter = this.target as AuthAdapter
                val dataBean = this.argument as AuthBean.DataBean
                // Starts AuthRealPersonActivity from the adapter's context and passes the bean's
                // auth_remarks under the TIPS extra.
                val intent = Intent(adapter.context, AuthRealPersonActivity::class.java)
                intent.putExtra("TIPS", dataBean.auth_remarks)
                adapter.context.startActivity(intent)
            }
            6 -> {
                val adapter = this.target as OpenLookAdapter
                val shell = this.argument as Shell
                // Opens the user home page, passing the Shell's fields in the order that start
                // takes them.
                UserHomePageActivity.start(
                    adapter.context, shell.shejiao_id, shell.name, shell.touxiang,
                    shell.constellation, shell.city, shell.hobby, shell.autograph
                )
            }
            7 -> {
                val adapter = this.target as SlideAdapter
                @Suppress("UNCHECKED_CAST")
                val shellRef = this.argument as Ref.ObjectRef<Shell>
                // The Shell is read from the ref at click time, so the page shows whatever element
                // the ref holds then, not at construction.
                UserHomePageActivity.start(
                    adapter.context, shellRef.element.shejiao_id, shellRef.element.name,
                    shellRef.element.touxiang, shellRef.element.constellation, shellRef.element.city,
                    shellRef.element.hobby, shellRef.element.autograph
                )
            }
            8 -> {
                val fragment = target as ShellListFragment
                val dialog = argument as Dialog?
                val selection = fragment.selection
                // Applies the fragment's current selection first; the dialog is dismissed only
                // when the constructor received one.
                fragment.applySelection(selection)
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
            else
            -> {
                val activity = this.target as CommonEditActivity
                val fieldName = this.argument as String
                // The input is trimmed before both the empty check and the result, so
                // whitespace-only text counts as empty and "  ab " is returned as "ab".
                val editable = activity.binding.etInput.text.toString()
                val editText = editable.trim()
                val trim = editText.length == 0
                if (trim) {
                    // The prompt is a fixed prefix followed by fieldName; the activity stays open
                    // so the field can be filled in.
                    val string = "请输入$fieldName"
                    AppUtils2.showOnMainThread(string)
                } else {
                    val intent = Intent()
                    val groupId = editText
                    intent.putExtra("CONTENT", groupId)
                    // -1 is Activity.RESULT_OK; the trimmed text goes back to the caller under the
                    // CONTENT extra before the activity finishes.
                    activity.setResult(-1, intent)
                    activity.finish()
                }
            }
        }

    }
}
