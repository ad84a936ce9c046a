/* Stands in for firebase-encoders ObjectEncoderContext (the long field writer). */
package unnamed;

import java.io.IOException;

public interface EncoderContext {
    EncoderContext add(EncoderField field, long value) throws IOException;
}
