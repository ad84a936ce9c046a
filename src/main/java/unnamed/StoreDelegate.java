/*
 * Keeps a store's name and a private lock object. The instance field starts null and is volatile,
 * so a value written under the lock is seen by other threads.
 */
package unnamed;

public final class StoreDelegate {
   public final String name;
   public final Object lock;
   public volatile StoreHandle instance;

   public StoreDelegate(String name, StoreSerializer serializer, UnaryFunction producer, ContextOwner scope) {
      this.name = name;
      this.lock = new Object();
   }
}
