/* Stands in for kotlinx.coroutines' internal Symbol: a named marker object. */
package unnamed;

public final class NamedMarker {
    public final String symbol;

    public NamedMarker(String symbol, byte kind) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
