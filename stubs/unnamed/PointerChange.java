/* Stands in for Compose UI PointerInputChange (the pressed states PointerChecks reads). */
package unnamed;

public final class PointerChange {
    public final boolean pressed;
    public final boolean previousPressed;

    public PointerChange(boolean pressed, boolean previousPressed) {
        this.pressed = pressed;
        this.previousPressed = previousPressed;
    }
}
