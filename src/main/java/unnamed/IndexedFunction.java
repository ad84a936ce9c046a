/*
 * One byte of a digest as two lowercase hex digits (kind 22), as AppUpdater.sha256Hex writes them.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexedFunction implements Function1 {
    public final byte kind;

    public IndexedFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return String.format("%02x", (Byte) value);
    }
}
