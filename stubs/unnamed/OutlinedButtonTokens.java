/*
 * Stands in for Material3's outlined-button tokens (o, m colour roles; n alpha).
 */
package unnamed;

public final class OutlinedButtonTokens {
    public static final int o = 0;
    public static final int m = 2;
    public static final float n = 0.38F;
}
