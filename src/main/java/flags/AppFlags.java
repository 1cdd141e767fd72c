/*
 * A global mode value that stays 0 until assigned, shared by all code that reads the static field.
 */
package flags;

public class AppFlags {
    public static int mode;
}
