/*
 * Binds a pull-to-refresh list screen to a FateViewModel. The refresh spinner follows the model's
 * loading flag, and the recycler view gets the model's items, adapter selector and paging callback
 * plus the banner handler; a pull gesture calls the model's refresh. Setters and observable
 * callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates just the views whose inputs changed. The two observables are
 * watched through local slots 0 and 1 and are re-registered on each pass that reads them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zentanex.social.bat.R;

import ui.banner.BannerBindingHandler;
import eightbitlab.com.blurview.BlurView;
import app.fate.FateViewModel;
import callback.RefreshHandler;
import recycler.LayoutSelector;
import recycler.PagingCallback;
import recycler.RecyclerBindings;

/**
 * Dirty bits: 0x1 loadingState, 0x2 items, 0x4 viewModel, 0x8 bannerHandler, 0x10 full invalidation.
 */
public class BlurRefreshBinding extends FragmentFate2Binding implements RefreshHandler.Callback {

    /**
     * The blur view is found by id into slot 3; slots 0 to 2 hold the frame root, the refresh
     * layout and the recycler view.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    /**
     * Starts at -1, so every bit is set until invalidateAll in the constructor replaces it with
     * the full-invalidation bit.
     */
    public long dirtyFlags = -1L;

    static {
        idMap.put(R.id.blurView, 3);
    }

    public BlurRefreshBinding(@NonNull DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idMap));
    }

    private BlurRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the count of observable slots, matching the loadingState and items cases in
        // onFieldChange.
        super(bindingComponent, root, 2,
                (BlurView) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Built with this binding as its callback and source id 1; it is attached to the refresh
        // layout only on a full rebind.
        refreshListener = new RefreshHandler(this, 1);
        // Marks everything dirty, so the first executeBindings attaches the listener and reads
        // every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is part of every mask in executeBindings, so one full pass rebinds the
            // spinner, the list and the listener.
            dirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 is the view model and id 1 the banner handler; any other id returns false, telling
        // the caller the variable does not belong here.
        if (5 == variableId) {
            setViewModel((FateViewModel) variable);
        } else if (1 == variableId) {
            setBannerHandler((BannerBindingHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterLoadingState((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenterItems((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterLoadingState(ObservableBoolean PresenterLoadingState, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the loading bit; any other id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterItems(ObservableList PresenterItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits under the lock, so a change arriving while views are being
        // set raises fresh bits and another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FateViewModel presenter = this.viewModel;
        ObservableBoolean presenterLoadingState = null;
        PagingCallback presenterPagingCallback = null;
        BannerBindingHandler state = this.bannerHandler;
        LayoutSelector<Object> presenterItemsAdapter = null;
        boolean presenterLoadingStateGet = false;
        androidx.databinding.ObservableList<java.lang.Object> presenterItems = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x15 covers loadingState, viewModel and full invalidation. Example: setBannerHandler
            // raises only 0x8, and 0x8 & 0x15 is 0, so the spinner is left as it is while the list
            // is rebound.
            if ((dirtyFlags & 0x15L) != 0) {

                if (presenter != null) {
                    // read presenter.loadingState
                    presenterLoadingState = presenter.getLoadingState();
                }
                // Called even with a null observable, so swapping or clearing the model stops
                // watching the old loadingState.
                updateRegistration(0, presenterLoadingState);


                if (presenterLoadingState != null) {
                    // With no model or no observable, the spinner value stays false.
                    presenterLoadingStateGet = presenterLoadingState.get();
                }
            }
            // 0x1e covers items, viewModel, bannerHandler and full invalidation; the loadingState
            // bit alone never rebinds the list.
            if ((dirtyFlags & 0x1eL) != 0) {


                if (presenter != null) {
                    // read presenter.pagingCallback
                    presenterPagingCallback = presenter.getPagingCallback();
                    // read presenter.itemsAdapter
                    presenterItemsAdapter = presenter.getItemsAdapter();
                    // read presenter.items
                    presenterItems = presenter.getItems();
                }
                // Changes to the ObservableList come back through slot 1 as the items bit.
                updateRegistration(1, presenterItems);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.refreshLayout.setRefreshing(presenterLoadingStateGet);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Items, adapter selector and paging callback are all null when no model is set; the
            // trailing argument is always null here.
            RecyclerBindings.bindItems(this.recyclerView, presenterItems, presenterItemsAdapter, state, presenterPagingCallback, null);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        FateViewModel presenter = this.viewModel;
        boolean presenterJavaLangObjectNull = false;


        // The model is read at pull time; with no model set, a pull is ignored.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.refresh();
        }
    }

    @Override
    public void setBannerHandler(@Nullable BannerBindingHandler State) {
        this.bannerHandler = State;
        synchronized (this) {
            // Bit 0x8 alone reaches the list binding but not the spinner.
            dirtyFlags |= 0x8L;
        }
        // Notifies property id 1, the same id setVariable uses for the handler, before the rebind
        // is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable FateViewModel Presenter) {
        this.viewModel = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
