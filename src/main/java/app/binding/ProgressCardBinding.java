/*
 * Binds a list-item card to a StateViewModel through seven observable fields. One field drives
 * root visibility, two give the title and subtitle text, and four switch the progress bar, the
 * action view, the subtitle and a group of empty-state views. Each field is registered in its own
 * slot, 0 to 6, through updateRegistration, and a change in slot n sets dirty bit 1 << n through
 * onFieldChange. setVariable sets 0x80 and invalidateAll sets 0x100. executeBindings snapshots the
 * bits, re-reads and re-registers only the fields whose mask matches, then writes only the views
 * tied to those fields.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import recycler.StateViewModel;
import text.TextBindings;
import ui.ViewBindings;

public class ProgressCardBinding extends BaseItemBinding {

    /**
     * The root ConstraintLayout, whose visibility follows the view model's visible flag.
     */
    public final ConstraintLayout mboundView0;

    // bits 0-6: observable fields of the view model, bit 7: view model, bit 8: full rebind
    public long dirtyFlags = -1L;

    public ProgressCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private ProgressCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 7 gives one registration slot per observable field, matching the seven
        // cases in onFieldChange.
        super(bindingComponent, root, 7,
                (View) bindings[2],
                (ProgressBar) bindings[1],
                (View) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[5], 3);
        ((View) this.emptyView).setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        synchronized (this) {
            // 0x100 alone still hits every mask in executeBindings, since each mask includes it,
            // so the first pass reads and registers all seven fields.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            this.viewModel = (StateViewModel) variable;
            synchronized (this) {
                // Every mask in executeBindings includes 0x80, so a new model re-reads all seven
                // fields and moves each registration from the old model's observables to the new
                // one's.
                dirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so slot 3 is the loading
        // flag and maps to bit 0x8.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelValueVisible((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelSubtitleVisible((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelContentVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVisible(ObservableBoolean ViewModelVisible, int fieldId) {
        // Observable fields report a change of their value with field id 0. Any other id returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelValueVisible(ObservableBoolean ViewModelValueVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitleVisible(ObservableBoolean ViewModelSubtitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContentVisible(ObservableBoolean ViewModelContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen under one lock, so a change that arrives during the
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        ObservableBoolean viewModelValueVisible = null;
        int viewModelVisibleViewVISIBLEViewINVISIBLE = 0;
        String viewModelSubtitleGet = null;
        boolean viewModelLoadingGet = false;
        ObservableField<String> viewModelSubtitle = null;
        ObservableField<String> viewModelTitle = null;
        boolean viewModelContentVisibleGet = false;
        ObservableBoolean viewModelLoading = null;
        boolean viewModelSubtitleVisibleGet = false;
        StateViewModel viewModel = (StateViewModel) this.viewModel;
        ObservableBoolean viewModelSubtitleVisible = null;
        ObservableBoolean viewModelContentVisible = null;
        boolean viewModelValueVisibleGet = false;
        ObservableBoolean viewModelVisible = null;
        boolean viewModelVisibleGet = false;

        // 0x1ff covers all nine bits in use; with none set, nothing is read or written.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the full-rebind, model and visible bits. For example, a change to the title
            // field alone gives flags 0x2, which passes only the 0x182 mask, so only the title is
            // re-read and only titleView's text is rewritten.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.isRoorItemVisible;
                }
                // Registers the observable in slot 0, replacing any earlier one; a null from a
                // missing model clears the slot.
                updateRegistration(0, viewModelVisible);

                if (viewModelVisible != null) {
                    // read viewModel.visible.get()
                    viewModelVisibleGet = viewModelVisible.get();
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModelVisibleGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // read viewModel.visible.get() ? View.VISIBLE : View.INVISIBLE
                viewModelVisibleViewVISIBLEViewINVISIBLE = ((viewModelVisibleGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.subTitleText;
                }
                updateRegistration(2, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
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
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.valueVisible
                    viewModelValueVisible = viewModel.isBtnVisible;
                }
                updateRegistration(4, viewModelValueVisible);

                if (viewModelValueVisible != null) {
                    // read viewModel.valueVisible.get()
                    viewModelValueVisibleGet = viewModelValueVisible.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subtitleVisible
                    viewModelSubtitleVisible = viewModel.isSubTitleVisible;
                }
                updateRegistration(5, viewModelSubtitleVisible);

                if (viewModelSubtitleVisible != null) {
                    // read viewModel.subtitleVisible.get()
                    viewModelSubtitleVisibleGet = viewModelSubtitleVisible.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentVisible
                    viewModelContentVisible = viewModel.isEmptyVisible;
                }
                updateRegistration(6, viewModelContentVisible);

                if (viewModelContentVisible != null) {
                    // read viewModel.contentVisible.get()
                    viewModelContentVisibleGet = viewModelContentVisible.get();
                }
            }
        }
        // One flag, read from isEmptyVisible, shows or hides three views at once, titleView among
        // them.
        if ((dirtyFlags & 0x1c0L) != 0) {

            ViewBindings.setVisible((View) this.emptyView, viewModelContentVisibleGet);
            ViewBindings.setVisible((View) this.placeholderView, viewModelContentVisibleGet);
            // titleView takes its visibility from the content flag here and its text from the
            // title field below, so the two change under different masks.
            ViewBindings.setVisible(this.titleView, viewModelContentVisibleGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView0.setVisibility(viewModelVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            ViewBindings.setVisible((ProgressBar) this.progressBar, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextBindings.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextBindings.setText(this.subtitleView, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            ViewBindings.setVisible(this.subtitleView, viewModelSubtitleVisibleGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            ViewBindings.setVisible(this.actionView, viewModelValueVisibleGet);
        }
    }
}
