/* Stands in for Compose UI SemanticsProperties (the progress range key). */
package unnamed;

public final class PropertyKeys {
    public static final PropertyKey rangeInfo = new PropertyKey("ProgressBarRangeInfo");
}
