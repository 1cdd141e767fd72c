package te;

import android.content.Context;

/** Stand-in for an R8-renamed NIM demo application callback (that compiled build is not served). */
public interface d_2 {
    void a(Context context, String value);
}
