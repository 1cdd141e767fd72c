/*
 * Collects one text entry on a pager page and hands it to IdAuthFragment. The next button posts
 * the trimmed text as EventMessage 2007, which starts the identity submission there, and the back
 * button returns to page 1.
 */
package app.upload2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.zentanex.social.bat.R;
import com.zentanex.social.weight.CustomViewPager;

import org.greenrobot.eventbus.EventBus;

import app.util2.EventMessage;

public class SettleInFragment extends Fragment implements View.OnClickListener{
    public CustomViewPager viewPager;
    public View rootView;
    public EditText inputEdit;
    public SettleInFragment() {
    }

    /**
     * Only this constructor sets viewPager, which pre_btn needs.
     */
    @SuppressLint("ValidFragment")
    public SettleInFragment(CustomViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_settle_in, container, false);
        inputEdit = rootView.findViewById(R.id.et_input);
        rootView.findViewById(R.id.pre_btn).setOnClickListener(this);
        rootView.findViewById(R.id.next_btn).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pre_btn:
                viewPager.setCurrentItem(1, false);
                break;
            case R.id.next_btn:
                // The text is trimmed but not checked, so an empty entry is still posted.
                // IdAuthFragment validates only the two card images before submitting.
                String name = inputEdit.getText().toString().trim();
                EventBus.getDefault().post(new EventMessage(2007, name, new Object()));
                break;
            default:
                break;
        }
    }
}
