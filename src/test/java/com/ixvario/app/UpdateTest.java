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
        String path = apkPath();
        System.out.println("EXPLORE path " + path);
        for (long f : new long[]{0, PackageManager.GET_SIGNING_CERTIFICATES}) {
            try {
                PackageInfo pi = pm.getPackageArchiveInfo(path, PackageManager.PackageInfoFlags.of(f));
                System.out.println("EXPLORE flags " + f + " -> " + (pi == null ? null : pi.packageName + " " + pi.getLongVersionCode() + " " + pi.signingInfo));
            } catch (Throwable t) {
                System.out.println("EXPLORE flags " + f + " threw");
                t.printStackTrace(System.out);
            }
        }
        PackageInfo inst = pm.getPackageInfo("com.ixvario.app", PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES));
        System.out.println("EXPLORE installed " + inst.getLongVersionCode() + " " + inst.signingInfo);
    }
}
