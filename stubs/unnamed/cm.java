/*
 * Stands in for Material3's ButtonColors under its renamed name cm; a is copy.
 */
package unnamed;

public final class cm {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public cm(long container, long content, long disabledContainer, long disabledContent) {
        this.a = container;
        this.b = content;
        this.c = disabledContainer;
        this.d = disabledContent;
    }

    public final cm a(long container, long content, long disabledContainer, long disabledContent) {
        return new cm(container, content, disabledContainer, disabledContent);
    }
}
