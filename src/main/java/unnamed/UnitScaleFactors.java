/*
 * Reports a constant scale factor of 1.0 on both the x and y axes.
 */
package unnamed;

public final class UnitScaleFactors implements ScaleFactors {
    @Override
    public final float getScaleX() {
        return 1.0F;
    }

    @Override
    public final float getScaleY() {
        return 1.0F;
    }
}
