/*
 * bind gets the whole list and the row's position, not just the item; onDetach gets only the
 * binding.
 */
package adapter;

import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * Extra work for a bound list's item bindings beyond setting the item: run after each item is
 * bound, and when its view is recycled.
 */
public interface BindingCustomization {
    void bind(ViewDataBinding binding, List<Object> list, int position);

    void onDetach(ViewDataBinding binding);
}
