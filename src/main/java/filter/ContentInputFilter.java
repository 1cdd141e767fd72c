/*
 * An input filter that strips newline characters from whatever is typed or pasted.
 */
package filter;

import android.text.InputFilter;
import android.text.Spanned;

/** Keeps a one-field edit on one line: typed or pasted line breaks are dropped. */
public class ContentInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String text = source.subSequence(start, end).toString();
        // Returning null keeps the input exactly as typed. Example: pasting "a\nb" inserts "ab"
        // instead.
        return text.indexOf('\n') < 0 ? null : text.replace("\n", "");
    }
}
