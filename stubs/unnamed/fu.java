/*
 * Stands in for the Compose runtime's Composer.Companion under its renamed name fu: a is
 * Composer.Empty, what rememberedValue gives for a slot not filled yet.
 */
package unnamed;

public final class fu {
    public static final Object a = new Object();
}
