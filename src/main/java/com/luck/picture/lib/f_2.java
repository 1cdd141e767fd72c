package com.luck.picture.lib;

import android.view.View;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.zentanex.social.base.BaseTitleActivity;
import com.zentanex.social.bat.R;
import com.zentanex.social.bat.activity.FeedBackActivity;

/**
 * Click listener shared by several screens, one kind a screen.
 */
public final class f_2 implements View.OnClickListener
{
    public final Object target;
    public final int kind;

    public f_2(BaseTitleActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public f_2(FeedBackActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ((BaseTitleActivity) target).finish();
                return;
            case 1: {
                FeedBackActivity activity = (FeedBackActivity) target;
                if (TextUtils.isEmpty(((EditText) activity.findViewById(R.id.content)).getText().toString().trim())) {
                    Toast.makeText(activity, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(activity, "提交成功，感谢您的反馈", Toast.LENGTH_SHORT).show();
                activity.finish();
                return;
            }
            default:
        }
    }
}
