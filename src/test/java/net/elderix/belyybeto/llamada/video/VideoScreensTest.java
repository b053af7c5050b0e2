/*
 * Robolectric tests for the video screens: the vertical reels pager, the video show pager filled
 * from the stub server, and the player with its previous, next, mute, lock and seek controls.
 * Reels and player read their lists from static fields that the tests set before building the
 * activity, using videos() to parse generated JSON through the real model. The helpers click a
 * control and return what it produced: a shared link, a download URL, or the media the player
 * moved to. Tests compare these with url() values. The player's static field must be null once its
 * activity is destroyed.
 */
package net.elderix.belyybeto.llamada.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;

import net.elderix.belyybeto.llamada.video.Activities.bl_ReelsActivity;
import net.elderix.belyybeto.llamada.video.Activities.bl_StartActivity;
import net.elderix.belyybeto.llamada.video.Activities.bl_VideoPlayerActivity;
import net.elderix.belyybeto.llamada.video.Activities.bl_VideoShowActivity;
import net.elderix.belyybeto.llamada.video.Model.bl_VideoShow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Item numbers start at 1, so url("reel", 3) ends in "reel3.mp4".
     */
    private static String url(String name, int n) {
        return "http://media.example/files/" + name + n + ".mp4";
    }

    /**
     * Parses through Gson so getData returns real Datum objects; for count 2 the JSON holds two
     * objects with one "mp4Url" each, and a comma goes only before items after the first.
     */
    private static List<bl_VideoShow.Datum> videos(String name, int count) {
        StringBuilder json = new StringBuilder("{\"data\":[");
        for (int n = 1; n <= count; n++) {
            json.append(n > 1 ? "," : "").append("{\"mp4Url\":\"").append(url(name, n)).append("\"}");
        }
        return new Gson().fromJson(json + "]}", bl_VideoShow.class).getData();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * ViewPager2 keeps its pages in an inner RecyclerView at child 0; jumping without animation
     * and then idling lets that page bind before its holder is looked up.
     */
    private static View shownPage(ViewPager2 pager, int position) {
        pager.setCurrentItem(position, false);
        idle();
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the view and returns the link the share chooser offers. */
    private static String shared(Activity activity, View share) {
        share.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT, and the link is that intent's text
        // extra.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Clicks the view and returns the URL of the download it enqueued. */
    private String downloaded(View download) {
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The reset clears earlier requests, so the count and index 0 refer to this click only.
        ShadowDownloadManager.reset();
        download.performClick();
        assertEquals(1, shadowOf(manager).getRequestCount());
        assertEquals("Downloading video...", ShadowToast.getTextOfLatestToast());
        return shadowOf(shadowOf(manager).getRequest(0)).getUri().toString();
    }

    /** Clicks next or previous and returns the toast shown, else the video the player now plays. */
    private static String step(Activity activity, int id) {
        // The reset keeps an earlier toast from being read as this step's; no toast means the step
        // changed the video.
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        String toast = ShadowToast.getTextOfLatestToast();
        return toast != null ? toast : bl_VideoPlayerActivity.player.getCurrentMediaItem().playbackProperties.uri.toString();
    }

    @Test
    public void reelsPlayTheShownReelSkipAdSlotsAndDownloadOrShareIt() {
        bl_StartActivity._List = videos("reel", 6);
        bl_ReelsActivity activity = Robolectric.buildActivity(bl_ReelsActivity.class).setup().get();
        idle();
        ViewPager2 pager = activity.findViewById(R.id.viewpager2);
        assertEquals(ViewPager2.ORIENTATION_VERTICAL, pager.getOrientation());
        // Page 0 shows reel 1 and starts it as soon as it is shown.
        ShadowVideoView first = shadowOf((VideoView) shownPage(pager, 0).findViewById(R.id.videoView));
        assertEquals(url("reel", 1), first.getVideoURIString());
        assertEquals(ShadowVideoView.START, first.getCurrentVideoState());

        // The fifth page is an ad slot: the reel before it stops and nothing plays there.
        assertNull(shownPage(pager, 4).findViewById(R.id.videoView));
        assertEquals(ShadowVideoView.STOP, first.getCurrentVideoState());

        // Page 2 holds reel 3, and its download and share both use that reel's address.
        View page = shownPage(pager, 2);
        assertEquals(url("reel", 3), shadowOf((VideoView) page.findViewById(R.id.videoView)).getVideoURIString());
        assertEquals(url("reel", 3), downloaded(page.findViewById(R.id.btn_download)));
        assertEquals(url("reel", 3), shared(activity, page.findViewById(R.id.btn_share)));
    }

    @Test
    public void reelsWithAnEmptyListSayTheyHaveNone() {
        bl_StartActivity._List = new ArrayList<>();
        Robolectric.buildActivity(bl_ReelsActivity.class).setup();
        // The toast appears during setup, with no idling needed.
        assertEquals("No reels yet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoShowPagesTheFetchedListSharesDownloadsAndOpensThePlayerThere() throws Exception {
        StubServer server = StubServer.start();
        try {
            bl_VideoShowActivity activity = Robolectric.buildActivity(bl_VideoShowActivity.class,
                    new Intent(app, bl_VideoShowActivity.class)).setup().get();
            ViewPager2 pager = activity.findViewById(R.id.viewpager2);
            // Polls up to 100 times; idle() runs only what is already due and does not move the
            // clock.
            for (int i = 0; i < 100 && pager.getAdapter() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Ten items come from the stub; the last page, position 9, holds item 10.
            assertEquals(10, pager.getAdapter().getItemCount());
            View page = shownPage(pager, 9);
            assertEquals(url("show", 10), shared(activity, page.findViewById(R.id.share)));
            assertEquals(url("show", 10), downloaded(page.findViewById(R.id.download)));

            page.performClick();
            Intent player = shadowOf(activity).getNextStartedActivity();
            assertEquals(bl_VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
            // The player receives the zero-based page position.
            assertEquals(9, player.getIntExtra("position", -1));
        } finally {
            server.stop();
        }
    }

    @Test
    public void playerStepsWithinTheListMutesLocksSeeksAndReleasesOnLeaving() throws Exception {
        // The seek bar updater re-posts itself without delay from 500 ms on: move the clock by hand.
        ShadowChoreographer.setPaused(true);
        // With two items, starting at position 1 means the first "previous" lands on item 1.
        bl_VideoShowActivity._List = videos("show", 2);
        ActivityController<bl_VideoPlayerActivity> controller = Robolectric.buildActivity(bl_VideoPlayerActivity.class,
                new Intent(app, bl_VideoPlayerActivity.class).putExtra("position", 1)).setup();
        bl_VideoPlayerActivity activity = controller.get();
        assertTrue(bl_VideoPlayerActivity.player.getPlayWhenReady());
        // The playback thread of the first player instance; stepping to another video must release
        // that instance so its thread ends.
        Thread playback = bl_VideoPlayerActivity.player.getPlaybackLooper().getThread();
        assertEquals(url("show", 1), step(activity, R.id.pre));
        playback.join(5000);
        assertFalse("the player left behind is released", playback.isAlive());
        // At the first item "previous" only toasts, and at the last "next" only toasts.
        assertEquals("No Previous Video Found", step(activity, R.id.pre));
        assertEquals(url("show", 2), step(activity, R.id.nxt));
        assertEquals("No Next Video Found", step(activity, R.id.nxt));

        ImageView sound = activity.findViewById(R.id.sound);
        // Muting sets volume 0 and the mic_off icon, and a second tap restores volume 1.
        sound.performClick();
        assertEquals(0f, bl_VideoPlayerActivity.player.getVolume(), 0f);
        assertEquals(R.drawable.mic_off, shadowOf(sound.getDrawable()).getCreatedFromResId());
        sound.performClick();
        assertEquals(1f, bl_VideoPlayerActivity.player.getVolume(), 0f);

        // Locking hides the control row and back press is ignored while locked; lockopen shows the
        // row again.
        activity.findViewById(R.id.lock).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.linearfirst).getVisibility());
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.lockopen).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linearfirst).getVisibility());

        // Forward adds 10 000 ms to position 0, and rewind takes them off again.
        activity.findViewById(R.id.forward).performClick();
        assertEquals(10000, bl_VideoPlayerActivity.player.getCurrentPosition());
        activity.findViewById(R.id.rewind).performClick();
        assertEquals(0, bl_VideoPlayerActivity.player.getCurrentPosition());

        // Leaving releases the player and stops the seek bar updater, which would else run on.
        activity.onBackPressed();
        controller.pause().stop().destroy();
        assertNull(bl_VideoPlayerActivity.player);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
