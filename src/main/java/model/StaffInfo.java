/*
 * An immutable holder for a staff member's staffNimId, name and avatar, stored as given, nulls
 * included.
 */
package model;

public class StaffInfo {
    public final String staffNimId;
    public final String staffName;
    public final String staffAvatar;

    public StaffInfo(String staffNimId, String staffName, String staffAvatar) {
        this.staffNimId = staffNimId;
        this.staffName = staffName;
        this.staffAvatar = staffAvatar;
    }
}
