/*
 * A VariantBase that carries one tag, stored cut down to a byte.
 */
package unnamed;

public final class ByteTagged extends VariantBase {
    public final byte tag;

    public ByteTagged(int tag) {
        this.tag = (byte) tag;
    }
}
