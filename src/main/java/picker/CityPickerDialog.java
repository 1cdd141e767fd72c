/*
 * Shows the cities as a plain AlertDialog list built from the public fields. These fields must be
 * set before the dialog is created.
 */
package picker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

import city.CityItem;
import city.CityResult;
import listener.OnPickListener;

/** Lists the cities; the one tapped goes to the listener and the dialog closes. */
public class CityPickerDialog extends DialogFragment {
    public CityResult selectedCity;
    public List<CityItem> cities = new ArrayList<>();
    public int animStyle;
    public OnPickListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Names follow list order, so the tapped index also indexes cities.
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) names[i] = cities.get(i).name;
        return new AlertDialog.Builder(requireContext())
                .setTitle(selectedCity == null ? "选择城市" : selectedCity.name)
                .setItems(names, (dialog, which) -> {
                    // With no listener, a tap does nothing beyond closing the dialog.
                    if (listener != null) listener.onPick(which, cities.get(which));
                })
                .create();
    }
}
