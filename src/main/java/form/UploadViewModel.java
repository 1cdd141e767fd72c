/*
 * The base view model of a text-plus-images form. The observable fields bind to the layout,
 * confirmHolder owns the image list, and each subclass implements submit to send them. enabled
 * starts false, so the form begins unsendable.
 */
package form;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import confirm.ConfirmViewModelHolder;

/**
 * A text form with images: the text, its hint line, whether it may be sent, and the images. Each
 * form says where submit sends them.
 */
public abstract class UploadViewModel extends ViewModel {
    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableField<String> hint = new ObservableField<>();
    public final ObservableBoolean enabled = new ObservableBoolean();
    public final ConfirmViewModelHolder confirmHolder = new ConfirmViewModelHolder();

    public abstract void submit();
}
