/*
 * Runtime exception that carries the StateContext in which the failure arose, so handlers can
 * inspect it.
 */
package unnamed;

public final class StateException extends RuntimeException {
   public final StateContext state;

   public StateException(StateContext state, String message) {
      super(message);
      this.state = state;
   }
}
