/* Stands in for kotlin.Unit under the renamed name VoidResult (the same object as cb2.a). */
package unnamed;

public final class VoidResult {
    public static final cb2 INSTANCE = cb2.a;
}
