/*
 * Stands in for Compose foundation's RoundedCornerShape under its renamed name gp1.
 */
package unnamed;

public final class gp1 extends ud2 {
    public gp1(of1 topStart, of1 topEnd, of1 bottomEnd, of1 bottomStart) {
    }
}
