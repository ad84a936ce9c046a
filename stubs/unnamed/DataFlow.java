/* Stands in for kotlinx.coroutines Flow as the snapshot flow manager returns it. */
package unnamed;

public interface DataFlow {
}
