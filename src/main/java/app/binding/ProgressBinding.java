/*
 * Binds a state row of progress, empty, placeholder, title, subtitle and action views to a
 * StateViewModel whose seven observable fields are registered as local fields 0 to 6. setVariable
 * stores the model and sets bit 7, invalidateAll sets bit 8, and each onChange handler sets the
 * bit matching its local field. executeBindings then rereads only the fields whose own bit, the
 * model bit or the full-rebind bit is set, re-registers them, and pushes their values into the
 * views.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import recycler.StateViewModel;

import text.TextBindings;

import ui.ViewBindings;

/**
 * The BaseItemBinding constructor receives the six views, which are exposed as emptyView,
 * progressBar, placeholderView, titleView, subtitleView and actionView; the first three are cast
 * back to View or ProgressBar wherever they are used here.
 */
public class ProgressBinding extends BaseItemBinding {
    public final ConstraintLayout root;

    public ProgressBinding(DataBindingComponent bindingComponent, View root) {
        // Seven local fields are reserved for the model's observables; slot 0 of the seven-entry
        // map is the root ConstraintLayout.
        super(bindingComponent, root, 7
            , (android.view.View) mapBindings(bindingComponent, root, 7, null, null)[2]
            , (android.widget.ProgressBar) mapBindings(bindingComponent, root, 7, null, null)[1]
            , (android.view.View) mapBindings(bindingComponent, root, 7, null, null)[4]
            , (android.widget.TextView) mapBindings(bindingComponent, root, 7, null, null)[3]
            , (android.widget.TextView) mapBindings(bindingComponent, root, 7, null, null)[6]
            , (android.widget.TextView) mapBindings(bindingComponent, root, 7, null, null)[5]
            , 0
            );
        ((View) this.emptyView).setTag(null);
        this.root = (ConstraintLayout) mapBindings(bindingComponent, root, 7, null, null)[0];
        this.root.setTag(null);
        ((ProgressBar) this.progressBar).setTag(null);
        ((View) this.placeholderView).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 alone is set, and every read test in executeBindings includes it, so the
                // first pass reads and registers all seven observables.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            // Only id 5 is handled; the value is cast to StateViewModel, so another type throws
            // ClassCastException.
            this.viewModel = (StateViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls: 0 isRoorItemVisible, 1 title, 2
        // subTitleText, 3 isProgressVisible, 4 isBtnVisible, 5 isSubTitleVisible, 6
        // isEmptyVisible. Each handler sets the dirty bit 1 shifted left by that id, and returning
        // true tells the framework to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelName((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelPrice((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTip((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPriceVisible((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelBadge((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisible(ObservableBoolean viewModelVisible, int fieldId) {
        // Only field id 0 counts as a change; other ids return false and set no bit. The six
        // handlers below follow the same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField viewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(ObservableField viewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTip(ObservableBoolean viewModelTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceVisible(ObservableBoolean viewModelPriceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadge(ObservableBoolean viewModelBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes arriving during this pass
        // set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVisibleViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelPriceGet = null;
        boolean viewModelBadgeGet = false;
        ObservableField viewModelName1 = null;
        ObservableBoolean viewModelVisible = null;
        ObservableBoolean viewModelLoading = null;
        ObservableBoolean viewModelTip1 = null;
        ObservableField viewModelPrice1 = null;
        ObservableBoolean viewModelPriceVisible = null;
        StateViewModel viewModel = (StateViewModel) this.viewModel;
        ObservableBoolean viewModelBadge = null;
        boolean viewModelLoadingIsTrue = false;
        boolean viewModelPriceVisibleIsTrue = false;
        boolean viewModelVisibleIsTrue1 = false;
        boolean viewModelTipIsTrue = false;

        // Mask 0x1ff is any bit from 0 to 8. Each inner test combines one field bit with 0x180,
        // the model and full-rebind bits, so a new model or invalidateAll rereads every field.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 is isRoorItemVisible; a null model or a null flag reads as false.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.isRoorItemVisible;
                    }
                    // Registering local field 0 on the current observable routes its changes to
                    // onChangeViewModelVisible; a null value drops the earlier registration.
                    updateRegistration(0, viewModelVisible);

                    if (viewModelVisible != null) {
                        // read viewModel.visible.get()
                        viewModelVisibleIsTrue1 = viewModelVisible.get();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelVisibleIsTrue1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // False gives INVISIBLE rather than GONE, so a hidden row keeps its layout
                    // space.
                    viewModelVisibleViewVISIBLEViewINVISIBLE = ((viewModelVisibleIsTrue1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName1 = viewModel.title;
                    }
                    updateRegistration(1, viewModelName1);

                    // The raw ObservableField value is cast to String, so a non-String value
                    // throws ClassCastException; a null model leaves the text null.
                    if (viewModelName1 != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = (String) viewModelName1.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice1 = viewModel.subTitleText;
                    }
                    updateRegistration(2, viewModelPrice1);

                    if (viewModelPrice1 != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = (String) viewModelPrice1.get();
                    }
            }
            // Example: a change to isProgressVisible sets 0x8, which passes only the 0x188 tests,
            // so this block rereads that one flag and only the progress bar's visibility is
            // reapplied.
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isProgressVisible;
                    }
                    updateRegistration(3, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingIsTrue = viewModelLoading.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tip
                        viewModelTip1 = viewModel.isBtnVisible;
                    }
                    updateRegistration(4, viewModelTip1);

                    if (viewModelTip1 != null) {
                        // read viewModel.tip.get()
                        viewModelTipIsTrue = viewModelTip1.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.priceVisible
                        viewModelPriceVisible = viewModel.isSubTitleVisible;
                    }
                    updateRegistration(5, viewModelPriceVisible);

                    if (viewModelPriceVisible != null) {
                        // read viewModel.priceVisible.get()
                        viewModelPriceVisibleIsTrue = viewModelPriceVisible.get();
                    }
            }
            // 0x1c0 is isEmptyVisible, which drives three views at once below.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.badge
                        viewModelBadge = viewModel.isEmptyVisible;
                    }
                    updateRegistration(6, viewModelBadge);

                    if (viewModelBadge != null) {
                        // read viewModel.badge.get()
                        viewModelBadgeGet = viewModelBadge.get();
                    }
            }
        }
        // One flag shows or hides the empty, placeholder and title views together; titleView also
        // gets its text from the 0x182 block, so its visibility and text can both change in the
        // same pass.
        if ((dirtyFlags & 0x1c0L) != 0) {
            ViewBindings.setVisible((View) this.emptyView, viewModelBadgeGet);
            ViewBindings.setVisible((View) this.placeholderView, viewModelBadgeGet);
            ViewBindings.setVisible(this.titleView, viewModelBadgeGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.root.setVisibility(viewModelVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ViewBindings.setVisible((ProgressBar) this.progressBar, viewModelLoadingIsTrue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextBindings.setText(this.titleView, viewModelNameGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextBindings.setText(this.subtitleView, viewModelPriceGet);
        }
        // The subtitle's text and visibility come from two separate observables, subTitleText and
        // isSubTitleVisible, each with its own bit.
        if ((dirtyFlags & 0x1a0L) != 0) {
            ViewBindings.setVisible(this.subtitleView, viewModelPriceVisibleIsTrue);
        }
        // isBtnVisible, local field 4, controls actionView.
        if ((dirtyFlags & 0x190L) != 0) {
            ViewBindings.setVisible(this.actionView, viewModelTipIsTrue);
        }
    }

    // bits 0-6: the view model's observable fields, bit 7: view model, bit 8: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
