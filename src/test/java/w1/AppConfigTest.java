/*
 * Tests the ini-style config reader: sections, full-line and inline comments, typed getters with
 * defaults, and the built-in values used when no config can be read. Each test rebuilds the
 * singleton by clearing its private static "instance" field through reflection and asking again
 * through a chosen context. tearDown rebuilds it from the application, so later tests see the
 * normal config again.
 */
package w1;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    /**
     * Clearing the static field makes getInstance parse again from this context instead of
     * returning the config built by an earlier test.
     */
    private static AppConfig fresh(Context context) throws Exception {
        Field instance = AppConfig.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        return AppConfig.getInstance(context);
    }

    /** A fresh config read through the given assets. */
    private static AppConfig fresh(AssetManager assets) throws Exception {
        // The wrapper returns itself from getApplicationContext, so code that asks for the
        // application context still gets the assets given here.
        return fresh(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Context getApplicationContext() {
                return this;
            }

            @Override
            public AssetManager getAssets() {
                return assets;
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        fresh(RuntimeEnvironment.getApplication());
    }

    @Test
    public void readsSectionsSkipsCommentsAndCutsInlineComments() throws Exception {
        AppConfig config = fresh(RuntimeEnvironment.getApplication());
        assertEquals("5959", config.getValue("common", "JSDebugPort"));
        assertEquals(5959, config.getInt("common", "JSDebugPort", 0));
        assertEquals("1280", config.getValue("desktop", "width"));
        assertFalse(config.hasKey("common", "width"));
        assertTrue(config.hasKey("common", "testGameUrl"));
        // testGameUrl exists but is empty, and getString returns that empty string rather than the
        // default; only a missing key, as "nothing" on the next line, yields "unset".
        assertEquals("", config.getString("common", "testGameUrl", "unset"));
        assertEquals("unset", config.getString("common", "nothing", "unset"));
        // Expects getInt to give back its default 7 for GraphicsAPI rather than a parsed number.
        assertEquals(7, config.getInt("common", "GraphicsAPI", 7));
        assertFalse(config.getBoolean("desktop", "ShowDebugConsole", true));
        assertTrue(config.getBoolean("desktop", "WindowMode", true));
        // Goes through every key of every section to show that comment lines and section headers
        // are never stored as keys.
        for (String section : config.getAllSections()) {
            for (String key : config.getSection(section).keySet()) {
                assertFalse(key.startsWith("#") || key.startsWith("["));
            }
        }
    }

    @Test
    public void emptyValueBeforeCommentReadsAsEmpty() throws Exception {
        // A throwaway APK that holds only assets/config.ini lets the reader see exactly this text.
        // "JSDebugPort=#" has a comment where the value would be, and it must read as "" rather
        // than "#" or the default port.
        File apk = File.createTempFile("config", ".apk");
        apk.deleteOnExit();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/config.ini"));
            zip.write("[common]\nJSDebugPort=#\nJSDebugMode=1\n".getBytes(UTF_8));
        }
        // A new AssetManager pointed at the temporary APK serves only that file's assets.
        AssetManager assets = AssetManager.class.getConstructor().newInstance();
        assets.addAssetPath(apk.getPath());
        AppConfig config = fresh(assets);
        assertEquals("", config.getValue("common", "JSDebugPort"));
        assertEquals("1", config.getValue("common", "JSDebugMode"));
    }

    @Test
    public void unreadableConfigGivesDefaults() throws Exception {
        // The system resources carry no app config, so reading fails and the built-in values show:
        // port 5959, WebGL, a height of 720 and an empty testGameUrl.
        AppConfig config = fresh(Resources.getSystem().getAssets());
        assertEquals("5959", config.getValue("common", "JSDebugPort"));
        assertEquals("WebGL", config.getValue("common", "GraphicsAPI"));
        assertEquals(720, config.getInt("desktop", "height", 0));
        assertEquals("", config.getValue("common", "testGameUrl"));
    }
}
