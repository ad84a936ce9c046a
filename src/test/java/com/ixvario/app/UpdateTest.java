package com.ixvario.app;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.Properties;

public class UpdateTest extends AppTest {
    static String apkPath() throws Exception {
        Properties p = new Properties();
        try (InputStream in = UpdateTest.class.getResourceAsStream("/com/android/tools/test_config.properties")) { p.load(in); }
        return p.getProperty("android_resource_apk");
    }

    @Test
    public void explore() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        org.robolectric.shadows.ShadowLog.stream = System.out;
        for (String path : new String[]{"/tmp/rx-signin/signed.apk", "/tmp/rx-signin/signedr.apk"}) {
        System.out.println("EXPLORE path " + path);
        try {
            android.content.pm.parsing.result.ParseResult<android.content.pm.SigningDetails> r = android.util.apk.ApkSignatureVerifier.verify(android.content.pm.parsing.result.ParseTypeImpl.forDefaultParsing(), path, 1);
            System.out.println("EXPLORE verify " + r.isError() + " " + r.getErrorCode() + " " + r.getErrorMessage());
            if (r.getException() != null) r.getException().printStackTrace(System.out);
        } catch (Throwable t) { t.printStackTrace(System.out); }
        for (long f : new long[]{0, PackageManager.GET_SIGNING_CERTIFICATES}) {
            try {
                PackageInfo pi = pm.getPackageArchiveInfo(path, PackageManager.PackageInfoFlags.of(f));
                System.out.println("EXPLORE flags " + f + " -> " + (pi == null ? null : pi.packageName + " " + pi.getLongVersionCode() + " " + pi.signingInfo + " " + (pi.signingInfo == null ? "" : pi.signingInfo.getApkContentsSigners().length)));
            } catch (Throwable t) {
                System.out.println("EXPLORE flags " + f + " threw");
                t.printStackTrace(System.out);
            }
        }
        }
        PackageInfo inst = pm.getPackageInfo("com.ixvario.app", PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES));
        System.out.println("EXPLORE installed " + inst.getLongVersionCode() + " " + inst.signingInfo);
    }
}
