/* Stands in for the library interface SourceWrapper implements (a marker). */
package unnamed;

public interface SourceHolder {
}
