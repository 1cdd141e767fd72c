/*
 * Runs the app from its launcher against an ApiServer on port 8765. The server is seeded with demo
 * data and one user for the demo phone number. The test then walks the app as a person would: the
 * consent dialog, the phone permission, the SMS login, and then each tab of the host the login
 * leads to. save() records every step as a numbered PNG and a text file of the visible texts under
 * target/screens, so the files sort in the order the screens were seen. The server is stopped in
 * finally even when a step throws.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.CommonTabLayout;
import com.zentanex.social.bat.R;
import com.zentanex.social.components.start.StartActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import server.ApiServer;

/**
 * The program's start (README): the server stand-in on 127.0.0.1:8765 with demo data, the launcher,
 * and the screens the app opens as a person follows them (consent, login with the SMS code the server
 * issued, the host that the server's switch selects and its tabs), each saved under target/screens/
 * as a PNG with its visible text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStart {
    private static final String PHONE = "13800000000";
    /**
     * A relative path, so it resolves against the working directory the test runs in.
     */
    private final File dir = new File("target/screens");
    /**
     * Numbers the saved files: the first save gives 01, then 02, and so on.
     */
    private int shot;

    @Test
    public void run() throws Exception {
        ApiServer server = new ApiServer(8765);
        server.store.seedDemo();
        server.store.addUser("mobile", PHONE, "nickname", "演示用户", "gender", "1", "age", "26", "city", "上海");
        try {
            Activity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
            save("splash", splash.getWindow().getDecorView());
            View consent = Screens.dialog();
            save("consent", consent);
            Screens.click(consent, R.id.ok);
            // Accepting consent asks for a permission. Its request code and permissions are
            // replayed below as granted.
            ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
            // Drops whatever was started before the permission answer, so Screens.next picks up
            // the activity started after it.
            shadowOf(splash).getNextStartedActivity();
            // Grants the permission in the shadow application too, so permission checks agree with
            // the granted result passed next.
            shadowOf(splash.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});

            Activity login = Screens.next(splash);
            Screens.type(login, R.id.phone, PHONE);
            Screens.click(login.getWindow().getDecorView(), R.id.get_code);
            // The server issues the code in the background, so this waits until its store holds
            // one for the phone.
            Screens.await(() -> server.store.smsCode(PHONE) != null);
            Screens.type(login, R.id.code, server.store.smsCode(PHONE));
            save("login", login.getWindow().getDecorView());
            Screens.click(login.getWindow().getDecorView(), R.id.login);

            Activity host = Screens.next(login);
            CommonTabLayout tabs = (CommonTabLayout) findTabs(host.getWindow().getDecorView());
            for (int i = 0; i < tabs.getChildCount(); i++) {
                tabs.getChildAt(i).performClick();
                Screens.await(() -> true);
                save("tab" + i, host.getWindow().getDecorView());
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Depth-first search of the view tree that returns the first CommonTabLayout it meets, or null
     * when there is none.
     */
    private static View findTabs(View view) {
        if (view instanceof CommonTabLayout) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findTabs(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private void save(String name, View view) throws Exception {
        dir.mkdirs();
        // Math.max(1, …) keeps the bitmap at least 1×1, because createBitmap throws on a zero
        // width or height, as for a view that has not been laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The counter is raised before use, so the first save of "splash" gives 01-splash and the
        // third save, "login", gives 03-login.
        String base = String.format("%02d-%s", ++shot, name);
        try (FileOutputStream out = new FileOutputStream(new File(dir, base + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Files.write(new File(dir, base + ".txt").toPath(), Screens.text(view).getBytes(StandardCharsets.UTF_8));
    }
}
