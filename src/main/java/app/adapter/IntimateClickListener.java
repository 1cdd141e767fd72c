/*
 * Opens IntiActivity from the owning UserIntroFragment's context when an intimate avatar is tapped
 * and the adapter's listener is set. The intent carries no extras, so every row opens the same
 * screen. The listener must be a UserIntroFragment.IntroClickListener, or the cast throws
 * ClassCastException.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.zentanex.social.activity.IntiActivity;

import app.profile.intro.UserIntroFragment;

public class IntimateClickListener implements View.OnClickListener {
    public final IntimateAdapter adapter;

    public IntimateClickListener(IntimateAdapter intimateAdapter) {
        this.adapter = intimateAdapter;
    }

    @Override
    public void onClick(View v) {
        IntimateAdapter.IntimateClickCallback intimateClickCallback = this.adapter.listener;
        if (intimateClickCallback != null) {
            ((Integer) v.getTag()).intValue();
            UserIntroFragment.IntroClickListener introClickListener = (UserIntroFragment.IntroClickListener) intimateClickCallback;
            introClickListener.owner.startActivity(new Intent(introClickListener.owner.getContext(), IntiActivity.class));
        }
    }
}
