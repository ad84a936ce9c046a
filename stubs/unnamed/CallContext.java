/* Stands in for the second argument of FlaggedInvoker's references (only cast there). */
package unnamed;

public interface CallContext {
}
