/*
 * Status shown by InboxComponents.StatusBadge; the order picks the badge colours.
 */
package unnamed;

public enum f82 {
    On,
    Waiting,
    Off
}
