/* Stands in for protobuf-lite SchemaUtil.mergeUnknownFields: appends the source's unknown fields to the target's. */
package unnamed;

import java.util.Arrays;

public final class FieldCopier {
    /**
     * Ignores helper, unlike protobuf-lite, which reads and writes the unknown fields through that
     * schema.
     */
    public static void copy(UnknownFieldHelper helper, Object from, Object to) {
        UnknownFieldSet a = ((GeneratedMessageLite) to).unknownFields;
        UnknownFieldSet b = ((GeneratedMessageLite) from).unknownFields;
        if (b.count > 0) {
            UnknownFieldSet merged = new UnknownFieldSet();
            merged.count = a.count + b.count;
            merged.tags = Arrays.copyOf(a.tags, merged.count);
            System.arraycopy(b.tags, 0, merged.tags, a.count, b.count);
            merged.objects = Arrays.copyOf(a.objects, merged.count);
            System.arraycopy(b.objects, 0, merged.objects, a.count, b.count);
            ((GeneratedMessageLite) to).unknownFields = merged;
        }
    }
}
