/*
 * Function of three arguments that returns one result, typed as Object throughout.
 */
package unnamed;

public interface TriFunction extends FunctionBase {
   Object invoke(Object first, Object second, Object third);
}
