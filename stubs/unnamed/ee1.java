// Stands in for Compose runtime FloatState (g = floatValue).
package unnamed;

public interface ee1 {
    float g();
}
