/*
 * Stands in for kotlin.Unit under a second renamed name; INSTANCE is cb2.a.
 */
package unnamed;

public final class UnitResult {
    public static final cb2 INSTANCE = cb2.a;
}
