/*
 * Supplies constant timing values: elevation 16, enter duration 300, exit duration 400 and no
 * pre-enter delay.
 */
package unnamed;

public final class FixedTimingConfig implements TimingConfig {
    @Override // unnamed.TimingConfig
    public final float getElevation() {
        return 16.0f;
    }

    @Override // unnamed.TimingConfig
    public final long getEnterDuration() {
        return 300L;
    }

    @Override // unnamed.TimingConfig
    public final long getExitDuration() {
        return 400L;
    }

    @Override // unnamed.TimingConfig
    public final long getPreEnterDelay() {
        return 0L;
    }
}
