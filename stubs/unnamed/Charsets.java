/*
 * Stands in for kotlin.text.Charsets.UTF_8 under the renamed name Charsets (DEFAULT).
 */
package unnamed;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;
}
