/*
 * Drives a status row from a StateViewModel: a root layout, a progress bar, empty and placeholder
 * views, a title, a subtitle and an action view. setVariable with id 5 stores the view model and
 * sets bit 0x80, and invalidateAll sets 0x100. Each of seven observables, once registered under
 * local ids 0 to 6, sets its own bit from 0x1 to 0x40 through onFieldChange. executeBindings takes
 * and clears the bits under the lock. It then re-reads and re-registers only the fields whose
 * group mask is hit, each mask being the field's own bit plus 0x80 plus 0x100, and updates the
 * matching views.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import text.TextBindings;
import recycler.StateViewModel;
import ui.ViewBindings;

public class ProgressItemBinding2 extends BaseItemBinding {

    // views
    public final ConstraintLayout rootLayout;

    public ProgressItemBinding2(DataBindingComponent bind, View root) {
        // Seven slots are collected, the root layout at index 0 and six child views at 1 to 6,
        // which the private constructor casts and hands on.
        this(bind, root, mapBindings(bind, root, 7, null, null));
    }

    private ProgressItemBinding2(DataBindingComponent bind, View root, Object[] bindings) {
        // Passes 7 as the local field count, one slot per observable read from the view model; the
        // ids used by updateRegistration below, 0 to 6, must stay under it.
        super(bind, root, 7
                , (View) bindings[2]
                , (ProgressBar) bindings[1]
                , (View) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , 2);
        ((View) this.emptyView).setTag(null);
        // The root layout is not handed to the superclass, so this class keeps it and sets its
        // visibility itself in executeBindings.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((ProgressBar) this.progressBar).setTag(null);
        ((View) this.placeholderView).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the scheduled pass reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 0x100 alone falls inside every group mask in
            // executeBindings (0x181, 0x182, 0x184 and so on), so this one flag refreshes every
            // view.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 5 is accepted; any other id returns false so the caller can tell the variable
        // does not belong to this layout.
        if (5 == variableId) {
            this.viewModel = (StateViewModel) variable;
            synchronized (this) {
                // Bit 0x80 is in every group mask, so replacing the view model re-reads all seven
                // fields and moves each registration to the new model's observables.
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
        // Routes by the local id given to updateRegistration in executeBindings; returning true
        // reports that a dirty bit was set.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsRoorItemVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelSubTitleText((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelIsProgressVisible((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelIsBtnVisible((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelIsSubTitleTextGone((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelIsEmptyVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsRoorItemVisible(ObservableBoolean ViewModelIsRoorItemVisible, int fieldId) {
        // Only field id 0, which an ObservableBoolean or ObservableField reports when its value is
        // set, marks the bit; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubTitleText(ObservableField ViewModelSubTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsProgressVisible(ObservableBoolean ViewModelIsProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsBtnVisible(ObservableBoolean ViewModelIsBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSubTitleTextGone(ObservableBoolean ViewModelIsSubTitleTextGone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEmptyVisible(ObservableBoolean ViewModelIsEmptyVisible, int fieldId) {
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
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears under the lock, so a bit set by another thread after this point is
            // kept for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StateViewModel viewModel = (StateViewModel) this.viewModel;
        int rootItemVisibility;
        String viewModelTitle;
        boolean viewModelIsProgressVisibleGet;
        boolean viewModelIsBtnVisibleGet;
        boolean viewModelIsSubTitleTextGoneGet;
        boolean viewModelIsEmptyVisibleGet;
        String viewModelSubTitleText;

        // 0x1ff is the union of every bit this class sets. When none is set, the else branch fills
        // in defaults, which are never applied because every view update below tests a mask inside
        // 0x1ff.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Worked case: a root-visibility change alone gives flags 0x1. Then 0x1 & 0x181 is
            // nonzero, while the masks 0x182, 0x184, 0x188, 0x190, 0x1a0 and 0x1c0 each test to
            // zero, so only the root layout is re-read and updated.
            long rootItemDirtyFlags = dirtyFlags & 0x181L;
            if (rootItemDirtyFlags != 0) {
                ObservableBoolean viewModelIsRoorItemVisible;
                if (viewModel != null) {
                    viewModelIsRoorItemVisible = viewModel.isRoorItemVisible;
                } else {
                    viewModelIsRoorItemVisible = null;
                }
                // Registers this observable under local id 0 and replaces any earlier one; passing
                // null, as happens when the view model is null, drops the listener.
                updateRegistration(0, viewModelIsRoorItemVisible);

                boolean viewModelIsRoorItemVisibleGet;
                if (viewModelIsRoorItemVisible != null) {
                    viewModelIsRoorItemVisibleGet = viewModelIsRoorItemVisible.get();
                } else {
                    // A missing view model or field reads as false.
                    viewModelIsRoorItemVisibleGet = false;
                }
                if (rootItemDirtyFlags != 0) {
                    dirtyFlags |= viewModelIsRoorItemVisibleGet ? 0x400L : 0x200L;
                }
                // False maps to INVISIBLE rather than GONE, so the hidden root still takes up its
                // space in the layout.
                rootItemVisibility = viewModelIsRoorItemVisibleGet ? View.VISIBLE : View.INVISIBLE;
            } else {
                rootItemVisibility = 0;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField viewModelTitleField;
                if (viewModel != null) {
                    viewModelTitleField = viewModel.title;
                } else {
                    viewModelTitleField = null;
                }
                // Re-registering on each pass that touches the title keeps the listener on the
                // title field of whichever view model is current.
                updateRegistration(1, viewModelTitleField);
                if (viewModelTitleField != null) {
                    // The cast assumes title holds a String; a value of any other type throws
                    // ClassCastException here.
                    viewModelTitle = (String) viewModelTitleField.get();
                } else {
                    viewModelTitle = null;
                }
            } else {
                viewModelTitle = null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField viewModelSubTitleTextField;
                if (viewModel != null) {
                    viewModelSubTitleTextField = viewModel.subTitleText;
                } else {
                    viewModelSubTitleTextField = null;
                }
                updateRegistration(2, viewModelSubTitleTextField);
                if (viewModelSubTitleTextField != null) {
                    // Same String cast as the title; a null field or view model leaves the
                    // subtitle text null.
                    viewModelSubTitleText = (String) viewModelSubTitleTextField.get();
                } else {
                    viewModelSubTitleText = null;
                }
            } else {
                viewModelSubTitleText = null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableBoolean viewModelIsProgressVisible;
                if (viewModel != null) {
                    viewModelIsProgressVisible = viewModel.isProgressVisible;
                } else {
                    viewModelIsProgressVisible = null;
                }
                // Local id 3 pairs with case 3 in onFieldChange, which sets bit 0x8, the own bit
                // in mask 0x188.
                updateRegistration(3, viewModelIsProgressVisible);
                if (viewModelIsProgressVisible != null) {
                    viewModelIsProgressVisibleGet = viewModelIsProgressVisible.get();
                } else {
                    viewModelIsProgressVisibleGet = false;
                }
            } else {
                viewModelIsProgressVisibleGet = false;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableBoolean viewModelIsBtnVisible;
                if (viewModel != null) {
                    viewModelIsBtnVisible = viewModel.isBtnVisible;
                } else {
                    viewModelIsBtnVisible = null;
                }
                // Local id 4 pairs with case 4 in onFieldChange and bit 0x10; a missing field
                // leaves the action view hidden-state input false.
                updateRegistration(4, viewModelIsBtnVisible);
                if (viewModelIsBtnVisible != null) {
                    viewModelIsBtnVisibleGet = viewModelIsBtnVisible.get();
                } else {
                    viewModelIsBtnVisibleGet = false;
                }
            } else {
                viewModelIsBtnVisibleGet = false;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableBoolean viewModelIsSubTitleTextGone;
                if (viewModel != null) {
                    viewModelIsSubTitleTextGone = viewModel.isSubTitleVisible;
                } else {
                    viewModelIsSubTitleTextGone = null;
                }
                updateRegistration(5, viewModelIsSubTitleTextGone);
                if (viewModelIsSubTitleTextGone != null) {
                    viewModelIsSubTitleTextGoneGet = viewModelIsSubTitleTextGone.get();
                } else {
                    viewModelIsSubTitleTextGoneGet = false;
                }
            } else {
                viewModelIsSubTitleTextGoneGet = false;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableBoolean viewModelIsEmptyVisible;
                if (viewModel != null) {
                    viewModelIsEmptyVisible = viewModel.isEmptyVisible;
                } else {
                    viewModelIsEmptyVisible = null;
                }
                // Local id 6 pairs with case 6 and bit 0x40; its value is used three times in the
                // update block below.
                updateRegistration(6, viewModelIsEmptyVisible);
                if (viewModelIsEmptyVisible != null) {
                    viewModelIsEmptyVisibleGet = viewModelIsEmptyVisible.get();
                } else {
                    viewModelIsEmptyVisibleGet = false;
                }
            } else {
                viewModelIsEmptyVisibleGet = false;
            }
        } else {
            // Placeholder values for a pass with no relevant bits; the guarded updates below skip
            // all of them.
            viewModelSubTitleText = null;
            rootItemVisibility = 0;
            viewModelTitle = null;
            viewModelIsEmptyVisibleGet = false;
            viewModelIsBtnVisibleGet = false;
            viewModelIsSubTitleTextGoneGet = false;
            viewModelIsProgressVisibleGet = false;
        }
        // The empty-state flag drives three views together: emptyView, placeholderView and
        // titleView all receive the same visibility.
        if ((dirtyFlags & 0x1c0L) != 0) {
            ViewBindings.setVisible((View) this.emptyView, viewModelIsEmptyVisibleGet);
            ViewBindings.setVisible((View) this.placeholderView, viewModelIsEmptyVisibleGet);
            ViewBindings.setVisible(this.titleView, viewModelIsEmptyVisibleGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.rootLayout.setVisibility(rootItemVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ViewBindings.setVisible((ProgressBar) this.progressBar, viewModelIsProgressVisibleGet);
        }
        // Title text and title visibility come from different fields, so a title change (bit 0x2)
        // updates the text without touching the title's visibility.
        if ((dirtyFlags & 0x182L) != 0) {
            TextBindings.setText(this.titleView, viewModelTitle);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextBindings.setText(this.subtitleView, viewModelSubTitleText);
        }
        // Subtitle text and subtitle visibility are set under separate masks, 0x184 and 0x1a0, so
        // either can change without re-running the other.
        if ((dirtyFlags & 0x1a0L) != 0) {
            ViewBindings.setVisible(this.subtitleView, viewModelIsSubTitleTextGoneGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ViewBindings.setVisible(this.actionView, viewModelIsBtnVisibleGet);
        }
    }

    /* dirty flags: 0x1 isRoorItemVisible, 0x2 title, 0x4 subTitleText, 0x8 isProgressVisible,
       0x10 isBtnVisible, 0x20 isSubTitleTextGone, 0x40 isEmptyVisible, 0x80 viewModel, 0x100 initial bind */
    public long dirtyFlags = 0xffffffffffffffffL;
}
