/* Stands in for protobuf-lite UnknownFieldSetLite: parallel tags and values, compared by content. */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldSet {
    public int count;
    public int[] tags = new int[0];
    public Object[] objects = new Object[0];
    public int memoizedSerializedSize = -1;
    public boolean isMutable = true;

    @Override
    public boolean equals(Object other) {
        return other instanceof UnknownFieldSet && count == ((UnknownFieldSet) other).count
                && Arrays.equals(Arrays.copyOf(tags, count), Arrays.copyOf(((UnknownFieldSet) other).tags, count))
                && Arrays.deepEquals(Arrays.copyOf(objects, count), Arrays.copyOf(((UnknownFieldSet) other).objects, count));
    }

    /**
     * Hash codes from this stub need not match protobuf-lite's, whose hash also mixes in the
     * count.
     */
    @Override
    public int hashCode() {
        return 31 * Arrays.hashCode(Arrays.copyOf(tags, count)) + Arrays.deepHashCode(Arrays.copyOf(objects, count));
    }
}
