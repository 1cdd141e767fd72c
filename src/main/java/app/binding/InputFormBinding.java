/*
 * Binds an input form to an InputViewModel in both directions: executeBindings copies the model's
 * text, error and enable state into the views, and a text watcher copies edits back into the
 * model's field. Pending work is kept as bits in mDirtyFlags, set by setViewModel, invalidateAll
 * and the observable change handlers, then read and cleared in one step at bind time. An included
 * upload-images binding gets the model's uploadImages holder and is invalidated, executed and
 * checked for pending work together with this one.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.activity.InputViewModel;
import com.zentanex.social.bat.R;
import text.TextBindings;
import confirm.ConfirmViewModelHolder;

public class InputFormBinding extends TextBinding {

    /**
     * Of the six mapped slots, the view at index 1 hosts the inc_upload_images layout, whose
     * binding is placed at index 5 of the bindings array.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            1
            , new String[] {"inc_upload_images"}
            , new int[] {5}
            , new int[] {R.layout.inc_upload_images});
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener inputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into viewModel.field
            // callbackArg_0
            java.lang.String callbackArg0 = TextBindings.getTextString(input);
            // viewModel.field
            androidx.databinding.ObservableField<String> viewModelField = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            InputViewModel viewModel = InputFormBinding.this.viewModel;
            // viewModel.field != null
            boolean viewModelFieldJavaLangObjectNull = false;



            // A null model or a null field drops the edit: the view keeps the typed text but
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelField = viewModel.field;
                viewModelFieldJavaLangObjectNull = (viewModelField) != (null);
                if (viewModelFieldJavaLangObjectNull) {




                    viewModelField.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with the
     * initial-bind bit 0x10 alone; the bit meanings are listed in the flag mapping at the end of
     * the class.
     */
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final RecyclerBinding2 uploadImagesBinding;
    @androidx.annotation.NonNull
    public final EditText input;
    @androidx.annotation.NonNull
    public final TextView inputError;

    public InputFormBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root view tree once and returns six slots, with the included
        // upload layout resolved through sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    // The views are looked up once and handed to the super constructor
    private InputFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields are declared, matching registration ids 0 to 2 for field,
        // error and enable; the view at index 4 becomes the inherited text view.
        super(bindingComponent, root, 3
            , (TextView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.uploadImagesBinding = (RecyclerBinding2) bindings[5];
        setContainedBinding(this.uploadImagesBinding);
        this.input = (EditText) bindings[2];
        this.input.setTag(null);
        this.inputError = (TextView) bindings[3];
        this.inputError.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Sets the initial-bind bit and requests a rebind, so the first executeBindings attaches
        // the text watcher and pushes the current values.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable InputViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 marks a new model; every read mask below contains it (0x19, 0x18, 0x1a,
            // 0x1c), so all three values and the upload holder are read again from the new object.
            mDirtyFlags |= 0x8L;
        }
        // Id 5 is the same id setVariable accepts, so listeners of that property are told a new
        // model arrived.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change that lands during the
            // bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFieldGet = null;
        java.lang.String viewModelErrorGet = null;
        boolean viewModelEnableGet = false;
        InputViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField viewModelField = null;
        ConfirmViewModelHolder viewModelUploadImages = null;
        androidx.databinding.ObservableField viewModelError = null;
        androidx.databinding.ObservableBoolean viewModelEnable = null;

        // Mask 0x1f covers all five bits; each block below runs only when its own source bit, the
        // model bit 0x8 or the initial bit 0x10 is set. For example, a change to error alone gives
        // 0x2, which matches only 0x1a, so only the error text is refreshed.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.field
                        viewModelField = viewModel.field;
                    }
                    // Id 0 is the one onFieldChange routes to onChangeViewModelField; the call is
                    // made even with a null field so the slot follows the current model.
                    updateRegistration(0, viewModelField);


                    if (viewModelField != null) {
                        // read viewModel.field.get()
                        viewModelFieldGet = (java.lang.String) viewModelField.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uploadImages
                        viewModelUploadImages = viewModel.uploadImages;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.error;
                    }
                    updateRegistration(1, viewModelError);


                    if (viewModelError != null) {
                        // read viewModel.error.get()
                        viewModelErrorGet = (java.lang.String) viewModelError.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enable
                        viewModelEnable = viewModel.enable;
                    }
                    updateRegistration(2, viewModelEnable);


                    if (viewModelEnable != null) {
                        // read viewModel.enable.get()
                        viewModelEnableGet = viewModelEnable.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.uploadImagesBinding.setViewModel(viewModelUploadImages);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs on a field change, a new model or the first bind; with a null model
            // viewModelFieldGet stays null.
            TextBindings.setText(this.input, viewModelFieldGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on passes that carry the initial bit 0x10, which only invalidateAll
            // sets, so ordinary changes do not add the watcher again.
            TextBindings.setTextWatcher(this.input, null, null, null, inputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextBindings.setText(this.inputError, viewModelErrorGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The enable value controls the inherited text view, not the input field; a null model
            // or enable field yields false and disables it.
            this.text.setEnabled(viewModelEnableGet);
        }
        // The child binding is executed at the end of every pass, after the block above has handed
        // it the upload holder when needed.
        ViewDataBinding.executeBindingsOn(uploadImagesBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, so a caller waiting on this binding also waits for
        // the upload list.
        if (uploadImagesBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, replacing pending bits with the initial bit, which
                // every mask above includes; the child is invalidated as well.
                mDirtyFlags = 0x10L;
        }
        uploadImagesBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 match the updateRegistration calls for field, error and enable; any
        // other id is ignored and reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelField((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelError((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelField(androidx.databinding.ObservableField ViewModelField, int fieldId) {
        // Only field id 0 sets the bit; any other id leaves the flags alone and returns false. The
        // error and enable handlers below follow the same pattern with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.databinding.ObservableField ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnable(androidx.databinding.ObservableBoolean ViewModelEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        uploadImagesBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable this binding takes; an object of another type makes the cast
        // throw.
        if (5 == variableId) {
            setViewModel((InputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.field
        flag 1 (0x2L): viewModel.error
        flag 2 (0x4L): viewModel.enable
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial bind
    flag mapping end*/
}
