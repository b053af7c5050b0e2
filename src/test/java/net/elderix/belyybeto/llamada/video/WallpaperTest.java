/*
 * Robolectric tests for the wallpaper grid and the single-wallpaper view, which load from a stub
 * server started before and stopped after each test. The Wallpapers shadow replaces
 * WallpaperManager.setBitmap and records each call's flags in a static list that start() clears.
 * Image loads and file writes finish asynchronously, so waitFor polls with real sleeps and looper
 * idling and then asserts that the condition held. The download tests inspect the app's Wallpaper
 * folder under the public downloads directory.
 */
package net.elderix.belyybeto.llamada.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.elderix.belyybeto.llamada.video.Activities.bl_ViewActivity;
import net.elderix.belyybeto.llamada.video.Activities.bl_WallpaperActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperTest.Wallpapers.class)
public class WallpaperTest {
    /** Records the screens set; Robolectric's own shadow can't load on SDK 35 (it names an SDK 36 class). */
    @Implements(WallpaperManager.class)
    public static class Wallpapers {
        /**
         * Static so the test can read what the shadow recorded; start() clears it before each
         * test.
         */
        static final List<Integer> which = new ArrayList<>();

        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect crop, boolean backup, int flags) {
            which.add(flags);
            return 1;
        }
    }

    /**
     * The first wallpaper's address, which the grid's first cell must pass on and which the view
     * tests load.
     */
    private static final String FIRST = "https://wallpaper-api.example/files/wallpaper1.jpg";
    private StubServer server;

    @Before
    public void start() throws Exception {
        // Progress bars spin for ever: frames run only as the test moves the clock.
        ShadowChoreographer.setPaused(true);
        Wallpapers.which.clear();
        server = StubServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Same polling as MediaApiTest, up to about 10 s, but the final assert makes a timeout
        // fail right here.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    private static File wallpaperDir() {
        // Resolves to the downloads directory, then the app_name_folder string, then "Wallpaper".
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                RuntimeEnvironment.getApplication().getString(R.string.app_name_folder) + "/Wallpaper");
    }

    private static bl_ViewActivity view(String url) {
        return Robolectric.buildActivity(bl_ViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), bl_ViewActivity.class).putExtra("images", url)).setup().get();
    }

    @Test
    public void gridShowsTheServersWallpapersWithAnAdRowAndATapOpensTheView() throws Exception {
        bl_WallpaperActivity activity = Robolectric.buildActivity(bl_WallpaperActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rvWallpaper);
        // Waits until the adapter is set and the first cell is bound, so it can be clicked.
        waitFor(() -> grid.getAdapter() != null && grid.findViewHolderForAdapterPosition(0) != null);

        // Eight items in three columns: ordinary cells take one span, while the item at 6 has view
        // type 2 and takes all three, forming the ad row.
        assertEquals(8, grid.getAdapter().getItemCount());
        GridLayoutManager layout = (GridLayoutManager) grid.getLayoutManager();
        assertEquals(3, layout.getSpanCount());
        assertEquals(1, layout.getSpanSizeLookup().getSpanSize(5));
        assertEquals(2, grid.getAdapter().getItemViewType(6));
        assertEquals(3, layout.getSpanSizeLookup().getSpanSize(6));

        // Tapping the first cell's image starts the view screen with that image's address in
        // "images".
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(bl_ViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(FIRST, next.getStringExtra("images"));
    }

    @Test
    public void viewShowsDownloadsSharesAndSetsBothWallpapers() throws Exception {
        bl_ViewActivity activity = view(FIRST);
        waitFor(() -> ((ImageView) activity.findViewById(R.id.image)).getDrawable() != null);

        activity.findViewById(R.id.download).performClick();
        waitFor(() -> "Wallpaper Download Successfully".equals(ShadowToast.getTextOfLatestToast()));
        String[] saved = wallpaperDir().list();
        assertEquals(1, saved.length);
        // The saved name must be IMG_, eight digits, an underscore, six digits, then .jpg.
        assertTrue(saved[0], saved[0].matches("IMG_\\d{8}_\\d{6}\\.jpg"));

        activity.findViewById(R.id.share).performClick();
        waitFor(() -> shadowOf((Activity) activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The image is shared through the app's file provider, whose authority is the package name
        // plus ".provider", from a PNG copy in the cache.
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(activity.getPackageName() + ".provider", stream.getAuthority());
        assertTrue(new File(activity.getCacheDir(), "images/shared_image.png").length() > 0);

        activity.findViewById(R.id.set_as).performClick();
        // "Both" sets the lock screen and then the home screen, so the flags are recorded in that
        // order.
        ShadowDialog.getLatestDialog().findViewById(R.id.set_both).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("Wallpaper Successfully Set in Home"));
        assertEquals(List.of(WallpaperManager.FLAG_LOCK, WallpaperManager.FLAG_SYSTEM), Wallpapers.which);
    }

    @Test
    public void downloadOfAMissingImageToastsErrorAndWritesNothing() throws Exception {
        bl_ViewActivity activity = view("https://wallpaper-api.example/files/missing.jpg");
        activity.findViewById(R.id.download).performClick();
        waitFor(() -> "Error".equals(ShadowToast.getTextOfLatestToast()));
        // The folder exists but stays empty when the image cannot be fetched.
        assertEquals(0, wallpaperDir().list().length);
    }

    @Test
    public void downloadThatCannotBeWrittenToastsError() throws Exception {
        bl_ViewActivity activity = view(FIRST);
        // The view has already created the empty folder; deleting it, which only succeeds for an
        // existing empty folder, makes the write fail.
        assertTrue(wallpaperDir().delete());
        activity.findViewById(R.id.download).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
    }
}
