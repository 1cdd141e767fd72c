/*
 * Binds a state item layout to a StateViewModel: seven observable booleans and strings on the
 * model drive the visibility and text of a root layout, a progress bar, empty and placeholder
 * views, and title, subtitle and action views. Each observable is registered under a local id,
 * onFieldChange turns its changes into one bit of dirtyFlags, and executeBindings reads and clears
 * the bits to refresh only the views that depend on them. setVariable sets the model bit and
 * invalidateAll the initial-bind bit, and either one forces every value to be read again. Several
 * local variable names differ from the model members they are read from, so follow the
 * assignments.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import recycler.StateViewModel;
import text.TextBindings;
import ui.ViewBindings;

public class ProgressItemBinding extends BaseItemBinding {

    /**
     * The view at index 0, the only view this class adds to those held by BaseItemBinding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x100 before any bind
     * runs.
     */
    public long dirtyFlags = -1L;

    public ProgressItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                               @androidx.annotation.NonNull View root) {
        // Seven views are mapped with no included layouts; the indices used below pin each one to
        // a field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    // The views are looked up once and handed to the super constructor
    private ProgressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed local fields match the registration ids 0 to 6 used in executeBindings.
        super(bindingComponent, root, 7, (View) bindings[2]
            , (ProgressBar) bindings[1]
            , (View) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , 1);
        ((View) this.emptyView).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((ProgressBar) this.progressBar).setTag(null);
        ((View) this.placeholderView).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.actionView.setTag(null);
        // Tags are cleared on every bound view and the root tag is set; invalidateAll then
        // requests the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so bits set by a change during this pass
        // survive for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelLoadingGet = false;
        boolean viewModelVisibleGet = false;
        int viewModelVisibleViewVISIBLEViewINVISIBLE = 0;
        // The inherited model field is cast to StateViewModel, so any other type stored there
        // throws here.
        StateViewModel viewModel = (StateViewModel) this.viewModel;
        androidx.databinding.ObservableBoolean viewModelVisible = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableField viewModelPrimary = null;
        boolean viewModelLoadingMessageGet = false;
        boolean viewModelOnBackClickGet = false;
        androidx.databinding.ObservableField viewModelSecondary = null;
        boolean viewModelOnRefreshClickGet = false;
        androidx.databinding.ObservableBoolean viewModelLoadingMessage = null;
        androidx.databinding.ObservableBoolean viewModelOnBackClick = null;
        androidx.databinding.ObservableBoolean viewModelOnRefreshClick = null;
        java.lang.String viewModelSecondaryGet = null;
        java.lang.String viewModelPrimaryGet = null;

        // 0x1ff spans bits 0 to 8: the seven observables, the model and the initial bind. Each
        // block below tests its own bit plus 0x180, so for example 0x181 reads isRoorItemVisible
        // and 0x1c0 reads isEmptyVisible, while a lone title change (0x2) matches only 0x182.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.isRoorItemVisible;
                    }
                    // Id 0 pairs with onChangeViewModelVisible; the call is made even with null so
                    // the slot tracks the current model's observable. The ids 1 to 6 below pair
                    // with the following cases in the same way.
                    updateRegistration(0, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.visible.get()
                        viewModelVisibleGet = viewModelVisible.get();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModelVisible.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelVisibleViewVISIBLEViewINVISIBLE = ((viewModelVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.primary
                        viewModelPrimary = viewModel.title;
                    }
                    // The title string feeds titleView's text at the end of the pass.
                    updateRegistration(1, viewModelPrimary);


                    if (viewModelPrimary != null) {
                        // read viewModel.primary.get()
                        viewModelPrimaryGet = (java.lang.String) viewModelPrimary.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondary
                        viewModelSecondary = viewModel.subTitleText;
                    }
                    updateRegistration(2, viewModelSecondary);


                    if (viewModelSecondary != null) {
                        // read viewModel.secondary.get()
                        viewModelSecondaryGet = (java.lang.String) viewModelSecondary.get();
                    }
            }
            // isProgressVisible, registered under id 3, drives only the progress bar.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isProgressVisible;
                    }
                    updateRegistration(3, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            // isBtnVisible, registered under id 4, drives only actionView's visibility.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingMessage
                        viewModelLoadingMessage = viewModel.isBtnVisible;
                    }
                    updateRegistration(4, viewModelLoadingMessage);


                    if (viewModelLoadingMessage != null) {
                        // read viewModel.loadingMessage.get()
                        viewModelLoadingMessageGet = viewModelLoadingMessage.get();
                    }
            }
            // isSubTitleVisible (id 5) controls subtitleView's visibility, while subTitleText (id
            // 2) sets its text, so the two update independently.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onBackClick
                        viewModelOnBackClick = viewModel.isSubTitleVisible;
                    }
                    updateRegistration(5, viewModelOnBackClick);


                    if (viewModelOnBackClick != null) {
                        // read viewModel.onBackClick.get()
                        viewModelOnBackClickGet = viewModelOnBackClick.get();
                    }
            }
            // isEmptyVisible, registered under id 6, drives three views at once below.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshClick
                        viewModelOnRefreshClick = viewModel.isEmptyVisible;
                    }
                    updateRegistration(6, viewModelOnRefreshClick);


                    if (viewModelOnRefreshClick != null) {
                        // read viewModel.onRefreshClick.get()
                        viewModelOnRefreshClickGet = viewModelOnRefreshClick.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // One value shows or hides emptyView, placeholderView and titleView together;
            // titleView's text comes from the title field in a separate block, so a text change
            // does not touch its visibility.
            ViewBindings.setVisible((View) this.emptyView, viewModelOnRefreshClickGet);
            ViewBindings.setVisible((View) this.placeholderView, viewModelOnRefreshClickGet);
            ViewBindings.setVisible(this.titleView, viewModelOnRefreshClickGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // INVISIBLE rather than GONE keeps the root's space in its parent when hidden; a null
            // model or observable gives false and so INVISIBLE.
            this.rootLayout.setVisibility(viewModelVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // A null model or isProgressVisible yields false, hiding the bar.
            ViewBindings.setVisible((ProgressBar) this.progressBar, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextBindings.setText(this.titleView, viewModelPrimaryGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextBindings.setText(this.subtitleView, viewModelSecondaryGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            ViewBindings.setVisible(this.subtitleView, viewModelOnBackClickGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            ViewBindings.setVisible(this.actionView, viewModelLoadingMessageGet);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only the flag word is checked, since this binding holds no child bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns the initial-bind bit alone, dropping pending bits; every mask includes
                // 0x100, so the next pass reads and writes everything.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 to 6 follow the updateRegistration ids in executeBindings, each routed to a
        // handler that sets the bit of the same number, e.g. id 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPrimary((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelSecondary((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelLoadingMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelOnBackClick((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelOnRefreshClick((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
        // Only field id 0 marks a change; any other id returns false. The six handlers below
        // follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimary(androidx.databinding.ObservableField ViewModelPrimary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondary(androidx.databinding.ObservableField ViewModelSecondary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingMessage(androidx.databinding.ObservableBoolean ViewModelLoadingMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnBackClick(androidx.databinding.ObservableBoolean ViewModelOnBackClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnRefreshClick(androidx.databinding.ObservableBoolean ViewModelOnRefreshClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The model is stored directly instead of through a setViewModel method; a
        // non-StateViewModel object makes the cast throw, and bit 0x80 makes every read block run
        // again.
        if (5 == variableId) {
            this.viewModel = (StateViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.visible
        flag 1 (0x2L): viewModel.primary
        flag 2 (0x4L): viewModel.secondary
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): viewModel.loadingMessage
        flag 5 (0x20L): viewModel.onBackClick
        flag 6 (0x40L): viewModel.onRefreshClick
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): initial bind
        flag 9 (0x200L): viewModel.visible.get() is false
        flag 10 (0x400L): viewModel.visible.get() is true
    flag mapping end*/
}
