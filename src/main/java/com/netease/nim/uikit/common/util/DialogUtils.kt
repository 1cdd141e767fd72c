/*
 * Shows a report dialog that slides up from the bottom across the full screen width. The close
 * view only dismisses it. Each of the six option views runs reportSuccess, which dismisses the
 * dialog and shows a success toast, and the chosen option is not passed on.
 */
package com.netease.nim.uikit.common.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.netease.nim.uikit.R
import com.netease.nim.uikit.common.ToastHelper

class DialogUtils {

    companion object {

        // 方法用于显示真实的报告对话框
        fun showRealReportDialog(context: Context?) {
            // 创建一个新的对话框实例
            val dialog = if (context == null) return else Dialog(context)
            // 使用 LayoutInflater 加载对话框布局
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_real_report, null, false)
            dialog.setContentView(view)
            // A back press or a touch outside the dialog also dismisses it, with no toast.
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)

            // 找到关闭和选项按钮，并设置它们的点击监听器
            view.findViewById<View>(R.id.close).setOnClickListener { dialog.dismiss() }
            // All six options share the same handler, so which one was tapped makes no difference.
            view.findViewById<View>(R.id.one).setOnClickListener { reportSuccess(dialog, context) }
            view.findViewById<View>(R.id.two).setOnClickListener { reportSuccess(dialog, context) }
            view.findViewById<View>(R.id.three).setOnClickListener { reportSuccess(dialog, context) }
            view.findViewById<View>(R.id.four).setOnClickListener { reportSuccess(dialog, context) }
            view.findViewById<View>(R.id.five).setOnClickListener { reportSuccess(dialog, context) }
            view.findViewById<View>(R.id.six).setOnClickListener { reportSuccess(dialog, context) }

            // 设置对话框的窗口属性
            val window = dialog.window
            // Changes to the attributes take effect only once they are assigned back to the window
            // below.
            val layoutParams = window!!.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.setGravity(Gravity.BOTTOM)
            window.attributes = layoutParams
            // Clears the default window background so only the inflated layout is drawn.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setWindowAnimations(R.style.MyDialogStyle)
            dialog.show()
        }

        // 处理举报成功的方法
        private fun reportSuccess(dialog: Dialog?, context: Context?) {
            dialog?.dismiss() // 关闭对话框
            ToastHelper.showToast(context, "举报成功") // 显示举报成功信息
        }

    }
}
