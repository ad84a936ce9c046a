/* Stands in for kotlin's Function1 under the method name apply. */
package unnamed;

public interface Function {
    Object apply(Object input);
}
