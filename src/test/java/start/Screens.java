/*
 * Static helpers that drive Robolectric activities the way a user would and wait for what follows.
 * await is the core: next and dialog wait through it, while click and tap idle the main looper
 * after acting so that posted work runs before the caller looks. text gathers the visible strings
 * of a view tree, for saved screens and for assertions.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Following the app's screens as a person would: waiting for them, tapping, typing, reading. */
public final class Screens {
    private Screens() {
    }

    /** Runs the main looper (and its clock) until the condition holds; server answers come from other threads. */
    public static void await(BooleanSupplier condition) {
        // At most 500 rounds. Each round advances the looper clock by 100 ms and sleeps 10 ms of
        // real time, so a wait gives up after 50 s of looper time and roughly 5 s of wall time
        // plus the work run.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Checked again after the loop, because the last round may have made the condition true.
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** The activity that the given one starts, brought up. */
    public static Activity next(Activity from) {
        // peek leaves the start recorded; get on the next line consumes it, so a later next() sees
        // only newer starts.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // Built with the started intent so the new activity gets its extras. setup() takes it
            // through create, start and resume.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The content of the dialog now showing. */
    public static View dialog() {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The decor view is returned so that findViewById reaches the dialog's own buttons.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap at the view's centre on the screen: whatever shows there (the view, or a bar over it) gets it. */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates of the centre. For example, a 200×50 view at (0, 100) is tapped at
        // (100, 125).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Sent to the root view, so whatever is topmost at that point receives the touch, not
        // necessarily the given view.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event's time is 50 ms after the down event's time.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The texts of the visible text views under a view, one a line. */
    public static String text(View view) {
        // A hidden view gives "" for its whole subtree, so its children are skipped even if they
        // are marked visible.
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder sb = new StringBuilder();
        // Empty text views add no line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) sb.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) sb.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }
}
