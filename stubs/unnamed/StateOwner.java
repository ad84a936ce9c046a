/* Stands in for the Compose foundation scroll node holding a ScrollState (value and maximum). */
package unnamed;

public class StateOwner {
    public final State state;

    public StateOwner(State state) {
        this.state = state;
    }

    public static final class State {
        public final IntValue firstValue;
        public final IntValue secondValue;

        public State(IntValue firstValue, IntValue secondValue) {
            this.firstValue = firstValue;
            this.secondValue = secondValue;
        }
    }

    public interface IntValue {
        int getIntValue();
    }
}
