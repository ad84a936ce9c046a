/*
 * What WebViewController does with a URL. classifyUrl picks one and openByDecision switches on its
 * ordinal, so the constant order is fixed: load in place, browser, another app, in-app compose,
 * download, Google sign-in, refused purchase page, nothing.
 */
package unnamed;

public enum NavigationDecision {
    Stay,
    Browser,
    OpenOutside,
    Compose,
    Download,
    SignInWithGoogle,
    RefusedPurchase,
    Ignore
}
