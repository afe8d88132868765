/*
 * Tests AutoLoad.loadLibrary in both load types, which are held in static state. In asset mode,
 * library/lib<name>.so is copied from the assets into the app's private "library" directory and
 * loaded from there. The copy is reused as it stands until the package's lastUpdateTime is later
 * than the copy's modification time. A missing asset surfaces as a RuntimeException, and an
 * unknown system library as an UnsatisfiedLinkError.
 */
package com.autonavi.auto.load;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AutoLoadTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // The load type is static, so restoring system mode keeps asset mode from leaking into
        // later tests.
        AutoLoad.setLoadType(AutoLoad.LOAD_TYPE_SYSTEM);
    }

    @Test
    public void assetLibraryIsExtractedOnceThenLoadedFromTheCopy() throws Exception {
        AutoLoad.setLoadType(AutoLoad.LOAD_TYPE_ASSET_LIB);
        // The copy goes to the private "library" directory under the name lib + name + .so.
        File extracted = new File(context.getDir("library", Context.MODE_PRIVATE), "libdemo.so");
        // No copy exists before the first call, so that call must be the one that extracts it.
        assertFalse(extracted.exists());

        // The asset is no real library, so the load after the copy fails and falls back.
        assertThrows(UnsatisfiedLinkError.class, () -> AutoLoad.loadLibrary(context, "demo"));
        byte[] asset;
        try (InputStream in = context.getAssets().open("library/libdemo.so")) {
            asset = in.readAllBytes();
        }
        // The copy must match the asset byte for byte.
        assertArrayEquals(asset, Files.readAllBytes(extracted.toPath()));

        // The second call loads the extracted copy as it stands, without copying again.
        Files.write(extracted.toPath(), "changed".getBytes(StandardCharsets.UTF_8));
        UnsatisfiedLinkError error = assertThrows(UnsatisfiedLinkError.class,
                () -> AutoLoad.loadLibrary(context, "demo"));
        // The error names the extracted file, which shows the load used the copy on disk.
        assertTrue(error.getMessage().contains(extracted.getAbsolutePath()));
        // The content written by the test survives, so this call did not copy again.
        assertEquals("changed", new String(Files.readAllBytes(extracted.toPath()), StandardCharsets.UTF_8));

        // Once the app is updated after that copy, the library is copied out of the assets again.
        assertTrue(extracted.setLastModified(1000));
        // The update time of 2000 ms is later than the copy's 1000 ms, so the copy counts as
        // outdated.
        shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName()).lastUpdateTime = 2000;
        assertThrows(UnsatisfiedLinkError.class, () -> AutoLoad.loadLibrary(context, "demo"));
        // The asset bytes are back, which shows the outdated copy was replaced.
        assertArrayEquals(asset, Files.readAllBytes(extracted.toPath()));
    }

    @Test
    public void missingAssetSurfacesAsRuntimeException() {
        AutoLoad.setLoadType(AutoLoad.LOAD_TYPE_ASSET_LIB);
        // There is no library/libabsent.so asset, so extraction fails with a RuntimeException.
        assertThrows(RuntimeException.class, () -> AutoLoad.loadLibrary(context, "absent"));
    }

    @Test
    public void systemLoadOfUnknownLibraryFails() {
        // No load type is set here, so this relies on system mode being in force.
        assertThrows(UnsatisfiedLinkError.class, () -> AutoLoad.loadLibrary(context, "absent"));
    }
}
