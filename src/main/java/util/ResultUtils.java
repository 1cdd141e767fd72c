/*
 * Compares only the result code with RESULT_OK; any returned intent data is ignored.
 */
package util;

import android.app.Activity;

import androidx.activity.result.ActivityResult;

/** Whether an editor screen came back with RESULT_OK. */
public final class ResultUtils {
    public static boolean isResultOk(ActivityResult result) {
        return result.getResultCode() == Activity.RESULT_OK;
    }
}
