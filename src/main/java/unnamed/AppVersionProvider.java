/*
 * The running build's version code (the manifest's android:versionCode, as text) and the install
 * id that IxvaRioApp reads from or writes to the "ixvario" preferences on every start.
 */
package unnamed;

public final class AppVersionProvider {
    public static final String versionCode = "1";
    public static String installId;
}
