/*
 * Receives the gift-wall response for UserIntroFragment, parses it with Gson and, when gifts
 * exist, fills the fragment's gift grid and hides its empty-state text. It touches views directly,
 * so it relies on being observed on the main thread. Errors are only logged.
 */
package app.profile.intro;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.zentanex.social.bean.GiftWallbean;

import okhttp3.ResponseBody;
import app.observer.ResponseObserver;
import io.reactivex.disposables.Disposable;

import app.adapter.GiftWallAdapter;

import java.io.IOException;

public class GiftWallSubscriber implements ResponseObserver {
    public final UserIntroFragment owner;

    public GiftWallSubscriber(UserIntroFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object response) {

        ResponseBody responseBody = (ResponseBody) response;
        try {
            // The body is read once as a whole string; an IOException from that read is only
            // printed, and the views stay unchanged.
            String resultBody = responseBody.string();
            Log.e("login", resultBody);
            Gson gson = new Gson();
            // Parsing happens only when the raw text contains the character 1 anywhere; otherwise
            // nothing in the view changes.
            if (resultBody.contains("1")) {
                GiftWallbean data = gson.fromJson(resultBody, GiftWallbean.class);
                // A null, missing or empty gift list leaves the grid and the no-gift text as they
                // were.
                if (data != null && data.getData() != null && data.getData().size() > 0) {
                    GiftWallAdapter adapter = new GiftWallAdapter(owner.getContext(), data.getData());
                    owner.giftRecycler.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    owner.giftRecycler.setVisibility(View.VISIBLE);
                    owner.noGiftText.setVisibility(View.GONE);
                }

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("login", String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {

    }
}
