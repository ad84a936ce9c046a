/*
 * Stands in for kotlin.Unit under its renamed name: cb2.a is the one unit value that functions and
 * coroutine bodies return. UnitResult.INSTANCE is the same object.
 */
package unnamed;

public final class cb2 {
    public static final cb2 a = new cb2();

    private cb2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
