/*
 * Opens a city picker dialog over a fixed list of five cities and forwards the picked result to
 * the given callback. It configures a CityPickerBuilder and removes any dialog already tagged
 * CityPicker in its own committed transaction. It then shows a fresh CityPickerDialog, configured
 * from the builder, in a new back-stack transaction.
 */
package app.citypicker;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import city.CityItem;
import city.CityResult;

import java.util.ArrayList;
import java.util.List;

import listener.OnPickListener;

import picker.CityPickerBuilder;
import picker.CityPickerDialog;

import popup.PopupCallback;

public class CityPickerLauncher {

    public void show(FragmentActivity activity, final PopupCallback<CityResult> callback) {
        ArrayList<CityItem> cities = new ArrayList<>();
        cities.add(new CityItem("北京", "北京", "101010100"));
        cities.add(new CityItem("上海", "上海", "101020100"));
        cities.add(new CityItem("广州", "广东", "101280101"));
        cities.add(new CityItem("深圳", "广东", "101280601"));
        cities.add(new CityItem("杭州", "浙江", "101210101"));
        CityPickerBuilder builder = new CityPickerBuilder(activity);
        builder.enableAnim = true;
        builder.selectedCity = null;
        builder.cities = cities;
        // The pick position is ignored; only the CityResult reaches callback.accept.
        builder.listener = new OnPickListener() {
            @Override
            public void onPick(int position, CityResult data) {
                callback.accept(data);
            }
        };
        FragmentManager fragmentManager = builder.fragmentManager.get();
        // Recreated after a previous picker is removed, because the first transaction has already
        // been committed.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment previous = builder.fragmentManager.get().findFragmentByTag("CityPicker");
        if (previous != null) {
            // drop the picker that is still shown before showing a new one
            transaction.remove(previous);
            transaction.commit();
            FragmentManager currentManager = builder.fragmentManager.get();
            transaction = currentManager.beginTransaction();
        }
        transaction.addToBackStack(null);
        boolean enableAnim = builder.enableAnim;
        CityPickerDialog picker = new CityPickerDialog();
        Bundle bundle = new Bundle();
        // The animation choice goes in the arguments bundle under cp_enable_anim; the other
        // settings are assigned directly to the dialog's fields.
        bundle.putBoolean("cp_enable_anim", enableAnim);
        picker.setArguments(bundle);
        picker.selectedCity = builder.selectedCity;
        List<CityItem> pickerCities = builder.cities;
        // A null or empty list leaves whatever cities the dialog already holds.
        if (pickerCities != null && !pickerCities.isEmpty()) {
            picker.cities = pickerCities;
        }
        picker.animStyle = picker.animStyle;
        picker.listener = builder.listener;
        // The CityPicker tag is what the findFragmentByTag lookup above finds on the next call.
        picker.show(transaction, "CityPicker");
    }

}
