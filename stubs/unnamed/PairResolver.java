/* Stands in for Compose UI text's NonNullValueClassSaver(save, restore). */
package unnamed;

public final class PairResolver extends TaggedResolver {
    public PairResolver(dj0 save, zi0 restore) {
        super(save, restore, (byte) 0);
    }
}
