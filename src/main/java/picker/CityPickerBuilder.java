/*
 * Collects the settings for one city picker. The fragment manager is held weakly, so the builder
 * does not keep it alive.
 */
package picker;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;
import java.util.List;

import city.CityItem;
import city.CityResult;
import listener.OnPickListener;

/** The settings of one city picker, with the activity's fragment manager that shows it. */
public class CityPickerBuilder {
    /**
     * get() can return null once the manager has been collected.
     */
    public final WeakReference<FragmentManager> fragmentManager;
    public boolean enableAnim;
    public CityResult selectedCity;
    public List<CityItem> cities;
    public OnPickListener listener;

    public CityPickerBuilder(FragmentActivity activity) {
        fragmentManager = new WeakReference<>(activity.getSupportFragmentManager());
    }
}
