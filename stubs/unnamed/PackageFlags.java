// Stands in for the PackageManager.PackageInfoFlags helper the APK check uses (API 33 and up).
package unnamed;

import android.content.pm.PackageManager;

public final class PackageFlags {
    public static PackageManager.PackageInfoFlags signingCertificates() {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES);
    }
}
