/*
 * Toggles voice-clip playback for one nearby-user row. All rows share one player and one
 * "currently playing" holder and data pair, both kept on the adapter. A click first stops whatever
 * row is playing. If that was this same row, playback simply ends. Otherwise this row becomes the
 * playing one, and its voice file goes to the player with a listener that keeps the row's icon and
 * animation in step with the playback state.
 */
package app.ui.list;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.luck.picture.lib.tools.DoubleUtils;
import com.zentanex.social.bat.R;
import com.zentanex.social.bean.NearbyUserInfo;

import app.lifecycle.LifecycleUtils;
import app.util2.ToastUtils;

public class AudioClickListener implements View.OnClickListener{
    public final NearbyAdapter adapter;
    public final NearbyAdapter.ViewHolder holder;
    public final NearbyUserInfo userInfo;

    public AudioClickListener(NearbyAdapter adapter, NearbyAdapter.ViewHolder holder, NearbyUserInfo userInfo) {
        this.adapter = adapter;
        this.holder = holder;
        this.userInfo = userInfo;
    }

    @Override
    public void onClick(View v) {
        // A second tap inside the debounce window is dropped, so one press cannot start and at
        // once stop a clip.
        if(DoubleUtils.isFastDoubleClick()) return;
        // Playback is bound to a lifecycle owner found from the clicked view. When none is found,
        // the click does nothing and the adapter state stays as it was.
        final LifecycleOwner lifecycleOwner = LifecycleUtils.findLifecycleOwner(v);
        if(lifecycleOwner == null) return;

        // Only one row plays at a time, so the previous row's look is reset and the player
        // released before anything new starts.
        if(adapter.playingHolder != null) {
            NearbyAdapter.resetPlayingItem(adapter, adapter.playingHolder);
            adapter.audioPlayer.release();
            // Tapping the row that is already playing acts as stop. Clearing both shared fields
            // stops onBindViewHolder from drawing it as playing.
            if(adapter.playingHolder == holder) {
                adapter.playingHolder = null;
                adapter.playingInfo = null;
                return;
            }
        }
        // The shared fields are set before play() because the callbacks below read
        // adapter.playingHolder when they fire, not the holder captured by this listener.
        adapter.playingHolder = holder;
        adapter.playingInfo = userInfo;

        adapter.audioPlayer.play(
                v.getContext(),
                lifecycleOwner,
                userInfo.getVoicefile(),
                new Player.Listener() {
                    @Override
                    public void onIsPlayingChanged(boolean isPlaying) {
                        if(isPlaying) {
                            adapter.playingHolder.binding.audioPlayIcon.setImageResource(R.drawable.audio_pause);
                            adapter.playingHolder.binding.voiceAnimation.playAnimation();
                        }
                        else
                            NearbyAdapter.resetPlayingItem(adapter, adapter.playingHolder);
                    }

                    @Override
                    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                        // This mirrors onIsPlayingChanged, so a pause request resets the row to
                        // its idle look even before playback has actually stopped.
                        if(playWhenReady) {
                            adapter.playingHolder.binding.audioPlayIcon.setImageResource(R.drawable.audio_pause);
                            adapter.playingHolder.binding.voiceAnimation.playAnimation();
                        }
                        else
                            NearbyAdapter.resetPlayingItem(adapter, adapter.playingHolder);
                    }

                    @Override
                    public void onPlayerError(PlaybackException error) {
                        // The error text is posted as a toast on the main thread, and then the row
                        // goes back to its idle icon and frame.
                        ToastUtils.showOnMainThread(error.getMessage());
                        NearbyAdapter.resetPlayingItem(adapter, adapter.playingHolder);
                    }
                }
        );
    }
}
