/*
 * Copy-on-write builder for a LiteMessage. It starts from a mutable instance made from an
 * immutable default. buildPartial freezes the current instance in place through its schema and
 * returns it. copyOnWrite swaps a frozen instance for a fresh mutable copy, so a built message is
 * never changed afterwards. build() also rejects messages whose required fields are missing.
 */
package unnamed;

public abstract class MessageBuilder implements Cloneable {
   public final LiteMessage defaultInstance;
   public LiteMessage instance;

   public MessageBuilder(LiteMessage defaultInstance) {
      this.defaultInstance = defaultInstance;
      // A mutable default is rejected, because every builder copies from the default and must not
      // share changes with it.
      if (!defaultInstance.isMutable()) {
         this.instance = defaultInstance.newMutableInstance();
      } else {
         CoroutineLogger.fail("Default instance must be immutable.");
         throw null;
      }
   }

   public final LiteMessage build() {
      LiteMessage message = this.buildPartial();
      // A partial message missing required fields throws MissingFieldsException, and the instance
      // stays frozen.
      if (LiteMessage.isInitialized(message, true)) {
         return message;
      } else {
         throw new MissingFieldsException();
      }
   }

   @Override
   public final Object clone() {
      // The new builder comes from the default's method 5. The frozen current instance is shared
      // with it, and either builder copies it before writing.
      MessageBuilder builder = (MessageBuilder)this.defaultInstance.invokeMethod(5);
      builder.instance = this.buildPartial();
      return builder;
   }

   public final LiteMessage buildPartial() {
      boolean mutable = this.instance.isMutable();
      LiteMessage message = this.instance;
      // A message that is already frozen is returned as it is, so repeated calls return the same
      // object.
      if (!mutable) {
         return message;
      } else {
         SchemaRegistry registry = SchemaRegistry.INSTANCE;
         registry.schemaFor(message.getClass()).makeImmutable(message);
         message.markImmutable();
         return this.instance;
      }
   }

   // Replaces a frozen instance with a mutable copy before it is changed.
   public final void copyOnWrite() {
      if (!this.instance.isMutable()) {
         LiteMessage copy = this.defaultInstance.newMutableInstance();
         LiteMessage current = this.instance;
         SchemaRegistry registry = SchemaRegistry.INSTANCE;
         // The fresh copy is filled by merging from the frozen instance, so its field values match
         // the original while the original stays unchanged.
         registry.schemaFor(copy.getClass()).mergeFrom(copy, current);
         this.instance = copy;
      }
   }
}
