/*
 * Stands in for the datastore preferences serializer's when-mapping: by value-case ordinal (see
 * ProtoEnums), the branch 1 boolean, 2 float, 3 double, 4 integer, 5 long, 6 string, 7 string set,
 * 8 bytes, 9 not set.
 */
package unnamed;

public final class ValueCaseTable {
    public static final int[] mapping = {1, 2, 4, 5, 6, 7, 3, 8, 9};
}
