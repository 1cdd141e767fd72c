/*
 * Holds the video processor cache folder under the app cache directory, plus a check for calendar
 * day.
 */
package app.util2;

import java.util.Calendar;

public class VideoCacheUtil
{
    public static String cachePath = AppContext.application.getCacheDir() + "/VideoProcessor";

    public static boolean isSameDay(Long timespan)
    {
        Calendar requestTime = Calendar.getInstance();
        Calendar currentTime = Calendar.getInstance();
        currentTime.setTimeInMillis(timespan);
        // Calendar field 1 is YEAR and field 6 is DAY_OF_YEAR. The timestamp is on the same day
        // only when both match the current time.
        if (currentTime.get(1) != requestTime.get(1))
        {
            return false;
        }
        return requestTime.get(6) - currentTime.get(6) == 0;
    }
}
