/* Stands in for a library Function0 whose invoke is named create. */
package unnamed;

public interface ObjectFactory {
    Object create();
}
