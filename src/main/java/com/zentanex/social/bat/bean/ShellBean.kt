/*
 * Extends BaseBean with a nullable list of Shell records, which stays null until assigned.
 */
package com.zentanex.social.bat.bean

import com.fentenex.iris.common.api.data.Shell
import com.zentanex.social.bean.BaseBean

class ShellBean : BaseBean() {
    var data: ArrayList<Shell>? = null

}
