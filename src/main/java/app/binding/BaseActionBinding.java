/*
 * Abstract data-binding base that adds one nullable, publicly writable ActionHandler field for
 * subclasses and callers to share.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import confirm.ConfirmViewModelHolder;

public abstract class BaseActionBinding extends ViewDataBinding {
    @Nullable
    public ConfirmViewModelHolder.ActionHandler actionHandler;

    public BaseActionBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
