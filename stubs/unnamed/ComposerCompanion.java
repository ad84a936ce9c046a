/*
 * Stands in for the Compose runtime's Composer.Companion: a is
 * Composer.Empty, what rememberedValue gives for a slot not filled yet.
 */
package unnamed;

public final class ComposerCompanion {
    public static final Object a = new Object();
}
