package com.autonavi.auto.load;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class AutoLoad {
    public static final int LOAD_TYPE_SYSTEM = 0;
    public static final int LOAD_TYPE_ASSET_LIB = 1;
    /**
     * Defaults to system loading; any value other than LOAD_TYPE_ASSET_LIB takes the system path.
     */
    private static int loadType = LOAD_TYPE_SYSTEM;

    public static void setLoadType(int type) {
        loadType = type;
    }

    public static void loadLibrary(Context context, String libName) {

        if (loadType == LOAD_TYPE_ASSET_LIB) {
            // For example, "foo" becomes "libfoo.so".
            String fullLibName = "lib" + libName + ".so";
            File libDir = context.getDir("library", Context.MODE_PRIVATE);
            if (!libDir.exists()) {
                libDir.mkdirs();
            }
            File libFile = new File(libDir, fullLibName);
            // A copy extracted since the app was last installed or updated is loaded as is, and a
            // link error here has no fallback; an older copy is replaced from the assets.
            long lastUpdateTime = 0;
            try {
                lastUpdateTime = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            if (libFile.exists() && libFile.lastModified() >= lastUpdateTime) {
                System.load(libFile.getAbsolutePath());
                return;
            } else {
                // Copy the library out of the assets into the private library dir before loading it
                AssetManager assets = context.getAssets();
                InputStream in = null;
                FileOutputStream out = null;
                try {
                    in = assets.open("library/" + fullLibName);
                    out = new FileOutputStream(libFile);
                    IOUtil.copy(in, out);
                } catch (Throwable e) {
                    // A missing asset or failed copy surfaces as RuntimeException instead of
                    // falling back to loadFromApk; a partly written copy is not left behind.
                    libFile.delete();
                    throw new RuntimeException(e);
                } finally {
                    IOUtil.closeQuietly(in);
                    IOUtil.closeQuietly(out);
                }

                loadLib(context, libName, libFile.getAbsolutePath());
            }
        } else {
            loadLib(context, libName, null);
        }
    }


    private static void loadLib(Context context, String libName, String absolutePathName) {
        if (absolutePathName != null) {
            try {
                System.load(absolutePathName);
            } catch (UnsatisfiedLinkError ee) {
                loadFromApk(context, libName);
            }
        } else {
            loadFromApk(context, libName);
        }
    }


    private static void loadFromApk(Context context, String libName) {
        // Tries the package's lib directory by absolute path first, then the bare name through
        // System.loadLibrary.
        String libDirName = "/data/data/" + context.getPackageName() + "/lib/";
        File libDir = new File(libDirName);
        if (libDir.exists()) {
            String fullLibName = "lib" + libName + ".so";
            File libFile = new File(libDir, fullLibName);
            try {
                System.load(libFile.getAbsolutePath());
            } catch (UnsatisfiedLinkError ee) {
                System.loadLibrary(libName);
            }
        } else {
            System.loadLibrary(libName);
        }
    }
}
