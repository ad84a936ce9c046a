/*
 * Stands in for Material3's ButtonColors; a is copy.
 */
package unnamed;

public final class ButtonColors {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public ButtonColors(long container, long content, long disabledContainer, long disabledContent) {
        this.a = container;
        this.b = content;
        this.c = disabledContainer;
        this.d = disabledContent;
    }

    /**
     * Unspecified colours are kept as given, unlike Material3's copy, which keeps this instance's
     * colours.
     */
    public final ButtonColors a(long container, long content, long disabledContainer, long disabledContent) {
        return new ButtonColors(container, content, disabledContainer, disabledContent);
    }
}
