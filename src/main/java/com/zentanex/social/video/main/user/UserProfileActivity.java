/*
 * Opens a user page from a Shell passed in the launching intent and shows it through data binding.
 * onCreate inflates the layout, wraps the shell in ShellViewModel, binds that model, and attaches
 * observers to its hobbies and photos lists. Only then does it call fetchUser. fetchUser copies
 * the header fields, which ProfileViewModel declares, straight from the shell, and posts the two
 * comma-separated lists after splitting them.
 */
package com.zentanex.social.video.main.user;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.fentenex.iris.common.api.data.Shell;
import com.fentenex.iris.common.components.BaseActivity;
import com.zentanex.social.bat.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.binding.AppBarBinding;
import app.ui.callbacks.LiveDataObserver;
import app.ui.events.ActivityObserver;
import profile.ProfileViewModel;

/** The video skin's user page of the shell under the "SHELL" extra. */
public class UserProfileActivity extends BaseActivity {
    public static int defaultValue;
    public AppBarBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile);
        ShellViewModel model = new ShellViewModel((Shell) getIntent().getSerializableExtra("SHELL"));
        binding.setViewModel(model);
        // The observers are attached before fetchUser runs, and postValue delivers on the main
        // thread afterwards, so the first lists posted reach observers that are already in place.
        model.hobbies.observe(this, new ActivityObserver(this));
        model.photos.observe(this, new LiveDataObserver(this));
        model.fetchUser();
    }

    /** The page's header, hobbies and photos, taken from the shell it was opened with. */
    public static class ShellViewModel extends ProfileViewModel {
        public final Shell shell;
        public final MutableLiveData<List<String>> hobbies = new MutableLiveData<>();
        public final MutableLiveData<List<String>> photos = new MutableLiveData<>();

        public ShellViewModel(Shell shell) {
            this.shell = shell;
        }

        @Override
        public void fetchUser() {
            icon.set(shell.getTouxiang());
            name.set(shell.getName());
            badge.set(shell.getConstellation());
            // Sex, age and city are joined with fixed separators; trim only drops the trailing
            // space left when the city is empty.
            subtitle.set((shell.getSex() + " · " + shell.getAge() + "岁 " + shell.getCity()).trim());
            hobbies.postValue(split(shell.getHobby()));
            photos.postValue(split(shell.getCover()));
        }

        private static List<String> split(String text) {
            // Example: "a,,b," splits to [a, "", b] because String.split drops trailing empty
            // items, and removeIf then drops the inner empty one, giving [a, b]. The ArrayList
            // copy is needed because the list from Arrays.asList has a fixed size and cannot
            // remove items.
            List<String> items = new ArrayList<>(Arrays.asList(text.split(",")));
            items.removeIf(TextUtils::isEmpty);
            return items;
        }
    }
}
