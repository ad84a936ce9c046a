/*
 * Stands in for Material3's ButtonDefaults under its renamed name dm: a is ContentPadding, a(scheme) the text
 * button colours.
 */
package unnamed;

public final class dm {
    public static final pd1 a = new pd1();

    public static cm a(iq scheme) {
        return new cm(eq.f, kq.b(scheme, 0), eq.f, eq.b(kq.b(scheme, 2), 0.38F));
    }
}
