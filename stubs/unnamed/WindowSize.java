/*
 * Stands in for Compose UI's window size: the packed pixel size and the packed dp size.
 */
package unnamed;

public final class WindowSize {
    public final long size;
    public final long dpSize;

    public WindowSize(long size, long dpSize) {
        this.size = size;
        this.dpSize = dpSize;
    }
}
