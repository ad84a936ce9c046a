/*
 * A listener that wraps another, chosen by kind. Kind 1 (WebViewController.pathFlow) hands the
 * page's path to the wrapped listener first.
 */
package unnamed;

public final class CompositeListener implements Callback {
    public final PageListener wrapped;
    public final byte kind;

    public CompositeListener(PageListener wrapped, byte kind) {
        this.wrapped = wrapped;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 1:
                this.wrapped.invoke(arg);
                break;
            default:
                break;
        }
        return cb2.a;
    }
}
