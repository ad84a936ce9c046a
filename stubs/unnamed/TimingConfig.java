/* Stands in for the library timing interface FixedTimingConfig implements. */
package unnamed;

public interface TimingConfig {
    float getElevation();

    long getEnterDuration();

    long getExitDuration();

    long getPreEnterDelay();
}
