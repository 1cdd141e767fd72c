/*
 * Blurs a bitmap and writes the result back into it. The pixels go into an input allocation, the
 * intrinsic blur writes into a second allocation of the same type, and that is copied back, so the
 * bitmap returned is the one passed in. The RenderScript context is destroyed in finally, even
 * when a step throws.
 */
package rsblur;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/** Blurs the bitmap in place with RenderScript's intrinsic blur; radius 1 to 25. */
public final class RenderScriptBlur {
    public static Bitmap blur(Context context, Bitmap bitmap, int radius) {
        RenderScript rs = RenderScript.create(context);
        try {
            Allocation input = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            Allocation output = Allocation.createTyped(rs, input.getType());
            // U8_4 stands for four 8-bit channels per pixel, which matches an ARGB_8888 bitmap.
            ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            script.setInput(input);
            script.setRadius(radius);
            script.forEach(output);
            output.copyTo(bitmap);
            return bitmap;
        } finally {
            rs.destroy();
        }
    }
}
