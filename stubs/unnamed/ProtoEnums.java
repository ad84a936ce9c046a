/*
 * Stands in for PreferencesProto.Value.ValueCase.forNumber(n).ordinal(): the cases in field order
 * 1 to 8, then "not set" (0).
 */
package unnamed;

public final class ProtoEnums {
    public static int ordinalOf(int valueCase) {
        return valueCase == 0 ? 8 : valueCase - 1;
    }
}
