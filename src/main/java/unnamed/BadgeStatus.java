/*
 * Status shown by InboxComponents.StatusBadge; the order picks the badge colours.
 */
package unnamed;

public enum BadgeStatus {
    On,
    Waiting,
    Off
}
