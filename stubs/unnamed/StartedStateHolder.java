/* Stands in for androidx.savedstate's registry flag telling whether state may be saved. */
package unnamed;

public final class StartedStateHolder {
    public boolean started;
}
