// Stand-in for SVGAPlayer-Android's SVGAParser under its R8 name (not served). h = decodeFromURL;
// the stand-in parses no SVGA files, so every decode ends in the completion's error call a().
package nd;

import android.content.Context;

import java.net.URL;

public class j_2 {
    public final Context context;

    public j_2(Context context) {
        this.context = context;
    }

    /**
     * Fails synchronously here; SVGAParser itself decodes on a background thread.
     */
    public void h(URL url, c_2 completion) {
        completion.a();
    }

    /** ParseCompletion: b = onComplete, a = onError. */
    public interface c_2 {
        void b(m_2 videoItem);

        void a();
    }
}
