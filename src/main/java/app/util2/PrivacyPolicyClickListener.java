/*
 * Opens the privacy policy page in the bound activity through LoadingDialogUtil.openWebPage, with
 * the title 隐私协议.
 */
package app.util2;

import android.app.Activity;
import android.view.View;

public class PrivacyPolicyClickListener implements View.OnClickListener
{
    public final Activity activity;

    public PrivacyPolicyClickListener(Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        String str = "隐私协议";
        LoadingDialogUtil.openWebPage(activity, str, "https://agreement.example/yhjy_privacy.php?name=ExampleApp&name2=ExampleCompany");
    }
}
