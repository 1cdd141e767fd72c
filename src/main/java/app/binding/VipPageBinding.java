/*
 * Binds a VIP page to a VipViewModel. Six observed members (detail, price, avatarUrl,
 * detailVisible, subtitle and items) each own one dirty bit, from 0x1 to 0x20, while 0x40 marks a
 * new view model and 0x80 a full rebind. Change callbacks only set bits. executeBindings snapshots
 * them, re-reads and re-registers just the members whose mask is hit, then pushes the values into
 * the avatar, price, subtitle, list and detail views. Every mask includes 0x40 and 0x80, so
 * replacing the model or invalidating refreshes everything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.VipViewModel;

import com.zentanex.social.bat.R;
import com.zentanex.social.utils.AutoPollRecyclerView;

import image.ImageBindings;
import recycler.LayoutSelector;
import recycler.RecyclerBindings;
import text.TextBindings;
import ui.ViewBindings;

public class VipPageBinding extends VipHeaderBinding {
    /**
     * Maps three view ids to slots 6, 7 and 8 of the mapBindings array; the constructor leaves the
     * tags of those views alone.
     */
    public static final SparseIntArray sViewsWithIds;
    public final TextView priceView;
    public final RecyclerView listRecycler;
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 0x80.
     */
    public long dirtyFlags = -1;
    public final TextView subtitleView;

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        switch (variableId) {
            case 5:
                // Id 5 goes through setViewModel so the dirty bit and the property notice are
                // applied; other ids return false.
                this.setViewModel((VipViewModel) value);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mVip_back, 6);
        sViewsWithIds.put(R.id.mVip_recy_pao, 7);
        sViewsWithIds.put(R.id.mVip_liji, 8);
    }

    public VipPageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indexes 6 to 8 come from the id map above and the rest from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the superclass
    private VipPageBinding(DataBindingComponent bindingComponent, View root, Object[] temp) {
        // 6 is the count of observable slots, one per member handled in onFieldChange. The title
        // parameter receives slot 8 and the detail parameter slot 3.
        super(bindingComponent, root, 6,

            (ImageView) temp[1],

            (ImageButton) temp[6],

            (TextView) temp[8],

            (AutoPollRecyclerView) temp[7],

            (TextView) temp[3]);

        // Tags are cleared only on views the layout binds by index; the back button, polling list
        // and title keep theirs.
        this.avatarView.setTag(null);

        LinearLayout rootLayout = (LinearLayout) temp[0];
        rootLayout.setTag(null);

        TextView priceText = (TextView) temp[2];
        this.priceView = priceText;
        this.priceView.setTag(null);

        TextView subtitleText = (TextView) temp[4];
        this.subtitleView = subtitleText;
        this.subtitleView.setTag(null);

        RecyclerView recycler = (RecyclerView) temp[5];
        this.listRecycler = recycler;
        this.listRecycler.setTag(null);

        this.detailView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough, because 0x80 is in every mask executeBindings
            // checks.
            dirtyFlags = (long) 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 detail, 1 price, 2 avatarUrl, 3
        // detailVisible, 4 subtitle, 5 items.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDetail((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelPrice((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelAvatarUrl((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelDetailVisible((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelSubtitle((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelItems((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDetail(ObservableField ViewModelDetail, int fieldId) {
        // Only fieldId 0, the whole-value notice, is acted on. The same pattern below gives price
        // 0x2, avatarUrl 0x4, detailVisible 0x8, subtitle 0x10 and items 0x20. Returning true
        // makes the library schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPrice(ObservableField ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAvatarUrl(ObservableField ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDetailVisible(ObservableBoolean ViewModelDetailVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(androidx.databinding.ObservableList ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLoc;
        // Snapshot and clear under the lock, so a change arriving during this pass sets bits for
        // the next pass.
        synchronized (this) {
            dirtyFlagsLoc = dirtyFlags;
            dirtyFlags = 0;
        }

        final VipViewModel viewModel = this.mViewModel;

        String viewModelDetailValue;
        androidx.databinding.ObservableList<Object> viewModelItems;
        String viewModelSubtitleValue;
        String viewModelAvatarUrlValue;
        LayoutSelector<Object> viewModelLayoutSelector;
        boolean viewModelDetailVisibleValue;
        String viewModelPriceValue;

        // With no bit set, all reads are skipped and the values keep defaults that the later
        // blocks never apply.
        if ((dirtyFlagsLoc & 0xFFL) != 0) {
            // 0xC1 is the detail bit 0x1 plus 0x40 and 0x80. A detail change alone gives 0x01, so
            // only detail is re-read and only detailView's text is reset.
            if ((dirtyFlagsLoc & 0xC1L) != 0) {
                ObservableField viewModelDetail;
                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetail = viewModel.detail;
                } else {
                    viewModelDetail = null;
                }
                // Slot 0 now watches the current model's detail field and drops any earlier one;
                // null clears the slot.
                updateRegistration(0, viewModelDetail);

                if (viewModelDetail != null) {
                    // read viewModel.detail.get()
                    viewModelDetailValue = (String) viewModelDetail.get();
                } else {
                    viewModelDetailValue = null;
                }
            } else {
                viewModelDetailValue = null;
            }
            // Each member below repeats this read, register and get pattern with its own bit and
            // slot.
            if ((dirtyFlagsLoc & 0xC2L) != 0) {
                ObservableField viewModelPrice;
                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.price;
                } else {
                    viewModelPrice = null;
                }
                updateRegistration(1, viewModelPrice);

                if (viewModelPrice != null) {
                    // read viewModel.price.get()
                    viewModelPriceValue = (String) viewModelPrice.get();
                } else {
                    viewModelPriceValue = null;
                }
            } else {
                viewModelPriceValue = null;
            }
            if ((dirtyFlagsLoc & 0xC4L) != 0) {
                ObservableField viewModelAvatarUrl;
                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    viewModelAvatarUrl = viewModel.avatarUrl;
                } else {
                    viewModelAvatarUrl = null;
                }
                updateRegistration(2, viewModelAvatarUrl);

                if (viewModelAvatarUrl != null) {
                    // read viewModel.avatarUrl.get()
                    viewModelAvatarUrlValue = (String) viewModelAvatarUrl.get();
                } else {
                    viewModelAvatarUrlValue = null;
                }
            } else {
                viewModelAvatarUrlValue = null;
            }
            if ((dirtyFlagsLoc & 0xC8L) != 0) {
                ObservableBoolean viewModelDetailVisible;
                if (viewModel != null) {
                    // read viewModel.detailVisible
                    viewModelDetailVisible = viewModel.detailVisible;
                } else {
                    viewModelDetailVisible = null;
                }
                updateRegistration(3, viewModelDetailVisible);

                if (viewModelDetailVisible != null) {
                    // read viewModel.detailVisible.get()
                    viewModelDetailVisibleValue = viewModelDetailVisible.get();
                } else {
                    // A missing model or field leaves the flag false.
                    viewModelDetailVisibleValue = false;
                }
            } else {
                viewModelDetailVisibleValue = false;
            }
            // 0xE0 combines the items bit 0x20 with 0x40 and 0x80. The layout selector is read
            // along with the list but is not observed, so it is picked up again only when one of
            // these bits is set.
            if ((dirtyFlagsLoc & 0xE0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.layoutSelector
                    viewModelLayoutSelector = viewModel.layoutSelector;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                } else {
                    viewModelLayoutSelector = null;
                    viewModelItems = null;
                }

                // Only the list is registered, in slot 5, and its change notices set 0x20.
                updateRegistration(5, viewModelItems);
            } else {
                viewModelLayoutSelector = null;
                viewModelItems = null;
            }
            if ((dirtyFlagsLoc & 0xD0L) != 0) {
                ObservableField viewModelSubtitle;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.subtitle;
                } else {
                    viewModelSubtitle = null;
                }
                updateRegistration(4, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleValue = (String) viewModelSubtitle.get();
                } else {
                    viewModelSubtitleValue = null;
                }
            } else {
                viewModelSubtitleValue = null;
            }
        } else {
            viewModelSubtitleValue = null;
            viewModelDetailValue = null;
            viewModelDetailVisibleValue = false;
            viewModelPriceValue = null;
            viewModelItems = null;
            viewModelLayoutSelector = null;
            viewModelAvatarUrlValue = null;
        }

        if ((dirtyFlagsLoc & 0xC4L) != 0) {
            // Passes the avatar URL, null when there is no model, to the image helper along with
            // fixed extra arguments.
            ImageBindings.loadImage(this.avatarView, viewModelAvatarUrlValue, 0, 54, true, 0);
        }
        if ((dirtyFlagsLoc & 0xC2L) != 0) {
            TextBindings.setText(this.priceView, viewModelPriceValue);
        }
        if ((dirtyFlagsLoc & 0xD0L) != 0) {
            TextBindings.setText(this.subtitleView, viewModelSubtitleValue);
        }
        // Hands the list and its layout selector to the recycler helper; both are null when there
        // is no model.
        if ((dirtyFlagsLoc & 0xE0L) != 0) {
            RecyclerBindings.bindItems(this.listRecycler, viewModelItems, viewModelLayoutSelector,
                null, null, null);
        }
        if ((dirtyFlagsLoc & 0xC1L) != 0) {
            TextBindings.setText(this.detailView, viewModelDetailValue);
        }
        // Visibility is applied after the text and comes from detailVisible, which defaults to
        // false without a model.
        if ((dirtyFlagsLoc & 0xC8L) != 0) {
            ViewBindings.setVisible(this.detailView, viewModelDetailVisibleValue);
        }
    }

    @Override
    public void setViewModel(VipViewModel viewModel) {
        // The model is stored first so the rebind pass reads the new one. 0x40 is in every mask,
        // so every member is re-read and re-registered against it.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }

        // Notifies property id 5, the same id setVariable accepts, then schedules the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
