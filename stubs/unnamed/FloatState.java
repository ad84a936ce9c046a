// Stands in for Compose runtime FloatState (g = floatValue).
package unnamed;

public interface FloatState {
    float g();
}
