/* Stands in for the library object SourceWrapper keeps (only held here). */
package unnamed;

public interface WrappedSource {
}
