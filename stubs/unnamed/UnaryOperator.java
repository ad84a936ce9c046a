/* Stands in for Compose MotionDurationScale: a coroutine context element with a scale factor. */
package unnamed;

public interface UnaryOperator extends ContextElement {
    ElementContext transform(ElementContext context);

    ContextElement convertTo(ElementKey key);

    Object fold(Combiner operation, Object initial);

    ElementContext times(ElementKey key);

    float getDefault();
}
