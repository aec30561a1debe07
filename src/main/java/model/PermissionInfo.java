package model;

/**
 * One requested permission. flags bit 2: the system would still show its own request dialog, so a
 * rationale may be given; without it the user has to go to the app's settings.
 */
public final class PermissionInfo {
    public final String permissionName;
    public final int flags;

    public PermissionInfo(String permissionName, int flags) {
        this.permissionName = permissionName;
        this.flags = flags;
    }
}
