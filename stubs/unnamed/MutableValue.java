/* Stands in for Compose runtime MutableState. */
package unnamed;

public interface MutableValue {
    Object getValue();

    void setValue(Object value);
}
