/* Stands in for Compose foundation-layout fillMaxSize under the merged name AppGlobals; the Compose stand-in lays nothing out. */
package unnamed;

public final class AppGlobals {
    public static Modifier sizeModifier(Modifier modifier, float fraction) {
        return modifier;
    }
}
