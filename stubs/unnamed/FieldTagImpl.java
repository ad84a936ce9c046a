/* Stands in for firebase-encoders AtProtobuf's FieldTag value. */
package unnamed;

public final class FieldTagImpl implements FieldTag {
    public final int tag;

    public FieldTagImpl(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }
}
