/*
 * The constructor needs accountId, so the default no-argument ViewModel factory cannot create this
 * class and a custom factory is required.
 */
package app.activity;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;
import androidx.databinding.ObservableField;

import confirm.ConfirmViewModelHolder;

/**
 * A text form with images: the text, its error line, whether it may be sent, and the images.
 */
public class InputViewModel extends ViewModel {
    public final String accountId;
    public final ObservableField<String> field = new ObservableField<>();
    public final ObservableField<String> error = new ObservableField<>();
    public final ObservableBoolean enable = new ObservableBoolean();
    public final ConfirmViewModelHolder uploadImages = new ConfirmViewModelHolder();

    /**
     * Every observable starts unset: field and error hold null, enable is false, and the image
     * holder is new.
     */
    public InputViewModel(String accountId) {
        this.accountId = accountId;
    }
}
