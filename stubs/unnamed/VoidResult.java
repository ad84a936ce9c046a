/* Stands in for kotlin.Unit under the renamed name VoidResult (the same object as Unit.INSTANCE).
* */
package unnamed;

import kotlin.Unit;

public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
