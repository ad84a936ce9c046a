/*
 * Builds a fixed set of public static resolvers when the class is first initialized, and offers
 * one lookup helper that turns a missing result into Boolean.FALSE. Each TaggedResolver combines a
 * key-side object (KeyMapper or KeyConverter) and a value-side object (ValueMapper or
 * ValueConverter), each picked by a byte selector. It also takes a third byte, which is 10 in
 * every case here. PairResolver instances take only the two sides. All fields are final and are
 * created once, in source order.
 */
package unnamed;

/**
 * Holds only static members, so nothing here depends on an instance.
 */
public abstract class ServiceRegistry {
    public static final TaggedResolver resolverA = new TaggedResolver(new KeyMapper((byte) 18), new ValueMapper((byte) 23), (byte) 10);
    public static final TaggedResolver resolverB = new TaggedResolver(new KeyMapper((byte) 25), new ValueConverter((byte) 5), (byte) 10);
    public static final TaggedResolver resolverC = new TaggedResolver(new KeyConverter((byte) 7), new ValueConverter((byte) 17), (byte) 10);
    public static final TaggedResolver resolverD = new TaggedResolver(new KeyConverter((byte) 14), new ValueConverter((byte) 19), (byte) 10);
    public static final TaggedResolver resolverE = new TaggedResolver(new KeyConverter((byte) 16), new ValueConverter((byte) 20), (byte) 10);
    public static final TaggedResolver resolverF = new TaggedResolver(new KeyMapper((byte) 23), new ValueConverter((byte) 2), (byte) 10);
    public static final TaggedResolver resolverG = new TaggedResolver(new KeyConverter((byte) 4), new ValueConverter((byte) 13), (byte) 10);
    public static final TaggedResolver resolverH = new TaggedResolver(new KeyConverter((byte) 15), new ValueConverter((byte) 21), (byte) 10);
    public static final TaggedResolver resolverI = new TaggedResolver(new KeyConverter((byte) 17), new ValueConverter((byte) 22), (byte) 10);
    public static final TaggedResolver resolverJ = new TaggedResolver(new KeyConverter((byte) 18), new ValueMapper((byte) 22), (byte) 10);
    public static final TaggedResolver resolverK = new TaggedResolver(new KeyMapper((byte) 19), new ValueMapper((byte) 24), (byte) 10);
    public static final TaggedResolver resolverL = new TaggedResolver(new KeyMapper((byte) 20), new ValueMapper((byte) 25), (byte) 10);
    public static final TaggedResolver resolverM = new TaggedResolver(new KeyMapper((byte) 21), new ValueMapper((byte) 26), (byte) 10);
    public static final TaggedResolver resolverN = new TaggedResolver(new KeyMapper((byte) 22), new ValueMapper((byte) 27), (byte) 10);
    public static final TaggedResolver resolverO = new TaggedResolver(new KeyMapper((byte) 24), new ValueMapper((byte) 28), (byte) 10);

    static {
        // Created but not stored.
        new TaggedResolver(new KeyMapper((byte) 26), new ValueMapper((byte) 29), (byte) 10);
    }

    /**
     * Initialized only after the static block above has run, because Java executes static field
     * initializers and static blocks in source order.
     */
    public static final TaggedResolver resolverP = new TaggedResolver(new KeyMapper((byte) 27), new ValueConverter((byte) 0), (byte) 10);

    /**
     * Unlike the other bindings, this one reuses the shared DefaultKeyMapper and
     * DefaultValueMapper instances instead of creating new byte-selected ones, and like every
     * PairResolver it takes no third tag byte.
     */
    public static final PairResolver bindingQ = new PairResolver(DefaultKeyMapper.INSTANCE, DefaultValueMapper.INSTANCE);
    public static final PairResolver bindingR = new PairResolver(new KeyMapper((byte) 28), new ValueConverter((byte) 1));
    public static final PairResolver bindingS = new PairResolver(new KeyMapper((byte) 29), new ValueConverter((byte) 3));
    public static final PairResolver bindingT = new PairResolver(new KeyConverter((byte) 0), new ValueConverter((byte) 4));

    public static final TaggedResolver resolverU = new TaggedResolver(new KeyConverter((byte) 1), new ValueConverter((byte) 6), (byte) 10);
    public static final TaggedResolver resolverV = new TaggedResolver(new KeyConverter((byte) 2), new ValueConverter((byte) 7), (byte) 10);

    public static final PairResolver bindingW = new PairResolver(new KeyConverter((byte) 3), new ValueConverter((byte) 8));
    public static final PairResolver bindingX = new PairResolver(new KeyConverter((byte) 5), new ValueConverter((byte) 9));
    public static final PairResolver bindingY = new PairResolver(new KeyConverter((byte) 6), new ValueConverter((byte) 10));

    public static final TaggedResolver resolverZ = new TaggedResolver(new KeyConverter((byte) 8), new ValueConverter((byte) 11), (byte) 10);
    public static final TaggedResolver resolverAlt = new TaggedResolver(new KeyConverter((byte) 9), new ValueConverter((byte) 12), (byte) 10);

    public static final TaggedResolver resolverBeta = new TaggedResolver(new KeyConverter((byte) 10), new ValueConverter((byte) 14), (byte) 10);

    public static final PairResolver bindingC = new PairResolver(new KeyConverter((byte) 11), new ValueConverter((byte) 15));
    public static final PairResolver bindingD = new PairResolver(new KeyConverter((byte) 12), new ValueConverter((byte) 16));
    public static final PairResolver bindingE = new PairResolver(new KeyConverter((byte) 13), new ValueConverter((byte) 18));

    /**
     * Calls the resolver only when key is non-null, and returns its result unless that is null;
     * every other case gives Boolean.FALSE, so this method never returns null. Example: a null key
     * gives FALSE without calling resolve; key "a" with resolve returning null also gives FALSE;
     * resolve returning 42 gives 42.
     */
    public static final Object resolveOrFalse(Object key, Resolver resolver, Registry registry) {
        if (key != null) {
            Object value = resolver.resolve(registry, key);
            if (value != null) {
                return value;
            }
        }
        // Reached both for a null key and for a null resolver result, so callers cannot tell the
        // two apart from the return value.
        return Boolean.FALSE;
    }
}
