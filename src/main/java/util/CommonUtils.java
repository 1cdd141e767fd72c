package util;

public class CommonUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
