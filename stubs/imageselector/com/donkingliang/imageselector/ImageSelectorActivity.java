package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Stand-in for donkingliang ImageSelector (not served): asks the system picker for one image, copies it
 * into the cache folder and returns its path in "select_result", as the library does.
 */
public class ImageSelectorActivity extends Activity {
    public static final String SELECT_RESULT = "select_result";
    private static final int PICK = 1;

    /** The library's option bundle: crop, camera, single, max count, already selected paths. */
    public static Bundle t(boolean crop, boolean useCamera, boolean single, int maxCount, ArrayList<String> selected) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_crop", crop);
        bundle.putBoolean("use_camera", useCamera);
        bundle.putBoolean("is_single", single);
        bundle.putInt("max_select_count", maxCount);
        bundle.putStringArrayList("selected", selected);
        return bundle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Options built by t are never read here: this always picks one image, with no crop,
            // camera or count limit, all of which the library's selector honours.
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = data == null ? null : data.getData();
        if (resultCode != RESULT_OK || uri == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        File file = new File(getCacheDir(), "selected_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getAbsolutePath());
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(SELECT_RESULT, paths));
        finish();
    }
}
