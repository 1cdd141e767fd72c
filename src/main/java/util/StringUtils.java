/*
 * String helpers. isBlank treats null, empty, and strings made only of spaces, newlines, tabs or
 * carriage returns as blank.
 */
package util;

import java.util.Map;
import java.util.regex.Pattern;

public class StringUtils {

    public static Pattern pattern;

    public static Map<String, Character> charMap;

    public static boolean isBlank(CharSequence cs) {

        int strLen;
        if (cs == null || (strLen = cs.length()) == 0) {
            return true;
        }

        for (int i = 0; i < strLen; i++) {
            // Only these four characters count as blank, so a string holding a form feed or a
            // non-breaking space is not blank.
            if (cs.charAt(i) != ' ' && cs.charAt(i) != '\n' && cs.charAt(i) != '\t' && cs.charAt(i) != '\r') {
                return false;
            }
        }
        return true;
    }

}
