/* Stands in for Compose UI's semantics delegated-property table (read, never used, by MappingFunction). */
package unnamed;

public final class PropertyDelegates {
    public static final PropertyRef[] properties = new PropertyRef[2];
}
