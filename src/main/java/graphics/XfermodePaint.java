/*
 * A Paint that can be created with a Porter-Duff transfer mode already set, and that ignores text
 * locale changes.
 */
package graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

/**
 * Convenience class with Xfermode associated
 */
public class XfermodePaint extends Paint {
	public XfermodePaint(PorterDuff.Mode mode) {
		super();
		// Each call wraps the mode in a fresh PorterDuffXfermode.
		setXfermode(new PorterDuffXfermode(mode));
	}

	public XfermodePaint() {
		super();
	}

	public XfermodePaint(int flags, PorterDuff.Mode mode) {
		super(flags);
		setXfermode(new PorterDuffXfermode(mode));
	}

	// Text locale changes are ignored.
	@Override
	public void setTextLocales(LocaleList localeList) {
	}

	public XfermodePaint(int flags) {
		super(flags);
	}
}
