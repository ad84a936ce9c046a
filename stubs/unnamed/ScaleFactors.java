/* Stands in for a library scale provider (x and y factors). */
package unnamed;

public interface ScaleFactors {
    float getScaleX();

    float getScaleY();
}
