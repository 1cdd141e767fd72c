/*
 * Binds an UploadViewModel to a form with a text field, a hint label, a submit button and an
 * included image-upload layout. Content, hint and enabled are observed under local ids 0 to 2
 * (bits 0x1, 0x2, 0x4), setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings pushes
 * those values into the views, hands the view model's confirmHolder to the included binding and
 * then runs that binding's own pass. Text typed into the field flows back to viewModel.content
 * through an inverse listener, and a submit click launches UploadAction in the view model's scope.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zentanex.social.bat.R;

import text.TextBindings;
import androidx.lifecycle.ViewModelKt;
import callback.ClickListeners;
import confirm.ConfirmViewModelHolder;
import form.UploadAction;
import form.UploadViewModel;

public class UploadFormBinding extends ImageUploadBinding implements ClickListeners.ClickCallback {

    /**
     * Describes one included layout: the view at index 1 hosts inc_upload_images, whose binding
     * mapBindings places at index 5 of the six slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // views
    public final RecyclerBinding2 upload;
    public final EditText contentEdit;
    public final TextView hint;
    public final TextView submitBtn;
    // listeners
    public final View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    public InverseBindingListener contentEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.content
            java.lang.String callbackArg_0 = TextBindings.getTextString(contentEdit);
            boolean viewModelContentJavaLangObjectNull = false;
            UploadViewModel viewModel = UploadFormBinding.this.viewModel;
            ObservableField<java.lang.String> viewModelContent = null;
            boolean viewModelJavaLangObjectNull = false;

            // If the view model or its content field is null, the edited text is dropped and
            // nothing is written back.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelContent = viewModel.content;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {
                    viewModelContent.set(callbackArg_0);
                }
            }
        }
    };

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            1
            , new String[] {"inc_upload_images"}
            , new int[] {5}
            , new int[] {R.layout.inc_upload_images});
    }

    public UploadFormBinding(DataBindingComponent bind, View root) {
        this(bind, root, mapBindings(bind, root, 6, sIncludes, null));
    }

    private UploadFormBinding(DataBindingComponent bind, View root, Object[] bindings) {
        // Local field count 3 covers content, hint and enabled.
        super(bind, root, 3
        );
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.upload = (RecyclerBinding2) bindings[5];
        // Registers the included binding as contained in this one; invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings below each forward to it as
        // well.
        setContainedBinding(this.upload);
        this.contentEdit = (EditText) bindings[2];
        this.contentEdit.setTag(null);
        this.hint = (TextView) bindings[3];
        this.hint.setTag(null);
        this.submitBtn = (TextView) bindings[4];
        this.submitBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickListeners(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        // Resets the child as well, so a full invalidation also refreshes the included upload
        // layout.
        upload.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included layout counts as pending here, even when this binding's
        // own flags are clear.
        if (upload.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((UploadViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(UploadViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout can observe lifecycle-aware data too.
        upload.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelContent((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelHint((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelContent(ObservableField ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHint(ObservableField ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        ObservableField viewModelContent = null;
        java.lang.String viewModelHintGet = null;
        java.lang.String viewModelContentGet = null;
        ObservableBoolean viewModelEnabled = null;
        boolean viewModelEnabledGet = false;
        ObservableField viewModelHint = null;
        ConfirmViewModelHolder viewModelConfirmHolder = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UploadViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Worked case: typing sets content, which sets bit 0x1. Then 0x1 & 0x19 is nonzero, so
            // content is re-read and written to the field, while hint (0x1a) and enabled (0x1c)
            // test to zero and are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelContent = viewModel.content;
                    }
                    updateRegistration(0, viewModelContent);

                    if (viewModelContent != null) {
                        // The cast assumes content holds a String; a null view model or field
                        // leaves the text null.
                        viewModelContentGet = (String) viewModelContent.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelHint = viewModel.hint;
                    }
                    updateRegistration(1, viewModelHint);

                    if (viewModelHint != null) {
                        viewModelHintGet = (String) viewModelHint.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelEnabled = viewModel.enabled;
                    }
                    updateRegistration(2, viewModelEnabled);

                    if (viewModelEnabled != null) {
                        // A null view model or field leaves this false, which disables the submit
                        // button below.
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
            }
            // confirmHolder is read but never registered, so only a view-model swap or a full
            // invalidation refreshes what the included layout receives.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        viewModelConfirmHolder = viewModel.confirmHolder;
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.upload.setViewModel(viewModelConfirmHolder);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextBindings.setText(this.contentEdit, viewModelContentGet);
        }
        // Bit 0x10 is set only by invalidateAll, so the text watcher and click listener are
        // attached on full binds, not on each field change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextBindings.setTextWatcher(this.contentEdit, null, null, null, contentEditandroidTextAttrChanged);
            this.submitBtn.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextBindings.setText(this.hint, viewModelHintGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.submitBtn.setEnabled(viewModelEnabledGet);
        }
        // Runs the included layout's pending bindings after this binding's own, in the same pass.
        ViewDataBinding.executeBindingsOn(upload);
    }

    // submit button click: runs the upload action in the view model's scope
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        UploadViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // With no view model the click does nothing; otherwise the job runs in viewModelScope,
        // which the lifecycle library cancels when the view model is cleared.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new UploadAction(viewModel, null));
        }
    }

    // dirty flags: 0x1 content, 0x2 hint, 0x4 enabled, 0x8 viewModel, 0x10 initial bind
    public long dirtyFlags = 0xffffffffffffffffL;
}
