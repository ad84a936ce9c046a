/*
 * Writes a StorageStats value into an EncoderContext as two tagged fields, currentCacheSizeBytes
 * then maxCacheSizeBytes. Each field is built once in a static block with a FieldTag property of 1
 * or 2, and the stateless INSTANCE reuses those fields on every encode call.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class CacheSizeEncoder implements ValueEncoder {
   public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();
   public static final EncoderField currentCacheSizeBytesKey;
   public static final EncoderField maxCacheSizeBytesKey;

   static {
      HashMap currentProperties = HttpErrorFormatter.singleProperty(FieldTag.class, new FieldTagImpl(1));
      currentCacheSizeBytesKey = new EncoderField("currentCacheSizeBytes", HttpErrorFormatter.freezeProperties(currentProperties));
      HashMap maxProperties = HttpErrorFormatter.singleProperty(FieldTag.class, new FieldTagImpl(2));
      maxCacheSizeBytesKey = new EncoderField("maxCacheSizeBytes", HttpErrorFormatter.freezeProperties(maxProperties));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // The casts assume the caller passes a StorageStats and an EncoderContext. Any other type
      // throws ClassCastException.
      StorageStats stats = (StorageStats) value;
      EncoderContext encoderContext = (EncoderContext) context;
      encoderContext.add(currentCacheSizeBytesKey, stats.currentCacheSizeBytes);
      encoderContext.add(maxCacheSizeBytesKey, stats.maxCacheSizeBytes);
   }
}
