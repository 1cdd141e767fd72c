/*
 * Builds the me tab from a data-bound layout, wires each row to a click listener, and loads the
 * signed-in user's profile into MeViewModel. The view model's observable fields drive the card, so
 * loadUser only has to set them; logoutEvent is watched through LiveDataObserver. The
 * ParentViewModel comes from the activity, so the activity's other fragments share it.
 */
package app.ui.click;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.reflect.TypeToken;
import com.zentanex.social.api.base.JsonModel;
import com.zentanex.social.bat.R;
import com.zentanex.social.bean.UserInfo;

import app.binding.ProfileBaseBinding;
import app.network.api.ApiClient;
import app.network.api.UserSession;
import app.ui.callbacks.LiveDataObserver;
import presenter.FormRequest;
import viewmodel.ParentViewModel;

/** The yemi "me" tab: the user's card and the rows to follows, hobbies, blacklist, agreement, privacy and settings. */
public class MeFragment extends Fragment {
    public static int initFlag;
    public ParentViewModel parentViewModel;
    public final MeViewModel viewModel = new MeViewModel();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ProfileBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.yemi_fragment_me, container, false);
        // Binding the view model here means that values set later in loadUser redraw the card
        // through its observable fields.
        binding.setViewModel(viewModel);
        View root = binding.getRoot();
        // Each listener class serves several rows, told apart by its int argument; ll_setting and
        // ib_settings both pass 2 to the same class, so they act alike.
        root.findViewById(R.id.ll_follow).setOnClickListener(new FollowListClickListener(this, 0));
        root.findViewById(R.id.ll_user_agreement).setOnClickListener(new FollowListClickListener(this, 1));
        root.findViewById(R.id.ll_hobby).setOnClickListener(new HobbyPrivacyClickListener(this, 0));
        root.findViewById(R.id.ll_privacy).setOnClickListener(new HobbyPrivacyClickListener(this, 1));
        root.findViewById(R.id.cv_avatar).setOnClickListener(new PhotosBlackListSettingsClickListener(this, 0));
        root.findViewById(R.id.ll_blacklist).setOnClickListener(new PhotosBlackListSettingsClickListener(this, 1));
        root.findViewById(R.id.ll_setting).setOnClickListener(new PhotosBlackListSettingsClickListener(this, 2));
        root.findViewById(R.id.ib_settings).setOnClickListener(new PhotosBlackListSettingsClickListener(this, 2));
        parentViewModel = new ViewModelProvider(requireActivity()).get(ParentViewModel.class);
        // Observed with the view's lifecycle owner, so the observer is removed when the view is
        // destroyed and added again with a new view.
        viewModel.logoutEvent.observe(getViewLifecycleOwner(), new LiveDataObserver(this));
        loadUser();
        return root;
    }

    /** Fills the card from the signed-in user's info (api/user/my). */
    private void loadUser() {
        // The user id comes from the session, not from the response; it is both sent as user_id
        // and shown on the ID line.
        String userId = UserSession.getInstance().getUserId();
        new FormRequest() {
            @Override
            public void onJson(String json, boolean success) {
                // On a failed request the card keeps whatever it showed before.
                if (!success) return;
                JsonModel<UserInfo> answer = GSON.fromJson(json, new TypeToken<JsonModel<UserInfo>>() {}.getType());
                UserInfo user = answer.getData();
                viewModel.avatar.set(user.getAvatar());
                viewModel.nickname.set(user.getNickname());
                viewModel.idText.set("ID: " + userId);
                // Trimmed so that an empty city leaves no trailing space: age 25 with city ""
                // gives "25岁".
                viewModel.info.set((user.getAge() + "岁 " + user.getCity()).trim());
                viewModel.summary.set("粉丝 " + user.getFans() + " · 访客 " + user.getVisitor_number());
                viewModel.bio.set(user.getBio());
                // Gender "1" marks the user as male and is_auth "1" marks them as verified; any
                // other value, null included, sets false.
                viewModel.isMale.set("1".equals(user.getGender()));
                viewModel.flag.set("1".equals(user.getIs_auth()));
            }
        }.send(ApiClient.getInstance().getApiService().getMyProfile(FormRequest.form("user_id", userId)));
    }
}
