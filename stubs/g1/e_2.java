// Stand-in for MultiDex: whether the VM loads secondary dex files itself (VM version 2.1 and up),
// and the install, handed to the served androidx.multidex.
package g1;

import android.content.Context;

import androidx.multidex.MultiDex;

import java.io.File;

public final class e_2 {
    public static final boolean b = vmHasMultidex(System.getProperty("java.vm.version"));

    private e_2() {
    }

    static boolean vmHasMultidex(String version) {
        if (version == null) {
            return false;
        }
        String[] parts = version.split("[^0-9]+");
        try {
            int major = Integer.parseInt(parts[0]);
            int minor = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
            return major > 2 || (major == 2 && minor >= 1);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static void c(Context context, File sourceDir, File dataDir) {
        // Ignores both directories and installs from the context alone.
        MultiDex.install(context);
    }
}
