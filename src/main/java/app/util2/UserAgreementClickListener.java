/*
 * Opens the user agreement page in the bound activity through LoadingDialogUtil.openWebPage, with
 * the title 用户协议.
 */
package app.util2;

import android.app.Activity;
import android.view.View;

public class UserAgreementClickListener implements View.OnClickListener
{
    public final Activity activity;

    public UserAgreementClickListener(Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        String str = "用户协议";
        LoadingDialogUtil.openWebPage(activity, str, "https://agreement.example/yhjy_register.php?name=ExampleApp&name2=ExampleCompany");
    }
}
