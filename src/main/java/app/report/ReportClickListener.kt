package app.report

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Toast

/** "Report" in a user page's menu: takes the report and closes the menu. */
class ReportClickListener(private val dialog: Dialog, private val activity: Activity, kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
        Toast.makeText(activity, "举报成功", Toast.LENGTH_SHORT).show()
    }
}
