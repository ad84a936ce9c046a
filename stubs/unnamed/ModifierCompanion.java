/*
 * Stands in for Compose UI's Modifier companion: a is the empty Modifier.
 */
package unnamed;

public final class ModifierCompanion extends Modifier {
    public static final ModifierCompanion a = new ModifierCompanion();
}
