/* Stands in for merged library statics: Play services Objects.equal and kotlin's NoSuchElementException thrower. */
package unnamed;

import java.util.NoSuchElementException;
import java.util.Objects;

public abstract class ObjectUtils {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
