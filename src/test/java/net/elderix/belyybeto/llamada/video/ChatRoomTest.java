/*
 * Robolectric tests of the chat room. They check that tapping a prompt shows the user's bubble and
 * that the hero's reply follows 500 ms later with a fresh message tone. They also check that
 * replay asks first and that only yes clears all 15 slots, and that the icons and reply 10 open
 * the calls or the store listing. Slot views are looked up by name prefix plus number, so the
 * tests can loop over slots.
 */
package net.elderix.belyybeto.llamada.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import net.elderix.belyybeto.llamada.video.AudioCall.bl_IncomingVoiceCallActivity;
import net.elderix.belyybeto.llamada.video.Chat.bl_ChattingRoomActivity;
import net.elderix.belyybeto.llamada.video.VideoCall.bl_VideoCallActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ChatRoomTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private bl_ChattingRoomActivity room;

    @Before
    public void openRoom() {
        // Frames run only as the test moves the clock, so the 500 ms reply delay can be timed.
        ShadowChoreographer.setPaused(true);
        // Gives ring_msg a 250 ms duration so MediaPlayer can prepare the message tone during the
        // tests.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app,
                Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.ring_msg)), new ShadowMediaPlayer.MediaInfo(250, 0));
        room = Robolectric.buildActivity(bl_ChattingRoomActivity.class).setup().get();
        // Lets the room run its first frames before a test starts.
        idle(100);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Resolves an id such as mesg11 from its name at run time, so loops need no list of R ids.
     */
    private View slot(String name, int n) {
        return room.findViewById(app.getResources().getIdentifier(name + n, "id", app.getPackageName()));
    }

    private boolean shown(String name, int n) {
        return slot(name, n).getVisibility() == View.VISIBLE;
    }

    @Test
    public void promptShowsBubbleThenReplyHalfASecondLaterWithSoundAndScroll() {
        MediaPlayer previous = null;
        for (int n : new int[] {1, 11}) { // slot 1 animates its reply, slot 11 does not
            // The tap is expected to hide the prompt and show only the user's bubble at once.
            slot("mesg", n).performClick();
            assertTrue(shown("LayoutUserSendMessage", n));
            assertFalse(shown("mesg", n) || shown("LayoutHeroSendMessage", n));
            // 499 ms without the reply, then 1 ms more with it, pins the reply to exactly 500 ms
            // after the tap.
            idle(499);
            assertFalse(shown("LayoutHeroSendMessage", n));
            idle(1);
            assertTrue(shown("LayoutHeroSendMessage", n));
            // Each reply must create a new ringtonePlayer and release the earlier one.
            assertNotSame(previous, room.ringtonePlayer);
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(room.ringtonePlayer).getState());
            if (previous != null) {
                assertEquals("the earlier tone's player is released", ShadowMediaPlayer.State.END, shadowOf(previous).getState());
            }
            previous = room.ringtonePlayer;
            // Longer than the 250 ms tone, so it has ended before the next slot is tapped.
            idle(400);
        }
        // After reply 11 the room is expected to have scrolled down.
        assertTrue(room.findViewById(R.id.ScrollRoom).getScrollY() > 0);
    }

    @Test
    public void replayAsksAndOnlyYesResetsTheRoom() {
        room.findViewById(R.id.mesg2).performClick();
        // 1000 ms covers the 500 ms reply delay, so slot 2 is fully answered before replay.
        idle(1000);
        room.findViewById(R.id.StartChatAgain).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to Replay Chat ?", shadowOf(dialog).getMessage().toString());
        // No must leave slot 2 answered.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertTrue(!shown("mesg", 2) && shown("LayoutUserSendMessage", 2) && shown("LayoutHeroSendMessage", 2));

        room.findViewById(R.id.StartChatAgain).performClick();
        // Yes must reset every slot to its unanswered prompt.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        for (int n = 1; n <= 15; n++) {
            assertTrue("slot " + n, shown("mesg", n) && !shown("LayoutUserSendMessage", n) && !shown("LayoutHeroSendMessage", n));
        }
    }

    @Test
    public void iconsOpenTheCallsReplyTenTheStoreAndBackCloses() {
        // The voice and video call icons each start their own call activity.
        room.findViewById(R.id.call_chat).performClick();
        assertEquals(bl_IncomingVoiceCallActivity.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());
        room.findViewById(R.id.call_video_chat).performClick();
        assertEquals(bl_VideoCallActivity.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());

        String market = "market://details?id=" + app.getPackageName();
        String web = "http://play.google.com/store/apps/details?id=" + app.getPackageName();
        // Reply 10 first tries the market URI for this package.
        room.findViewById(R.id.LayoutHeroSendMessage10).performClick();
        assertEquals(market, shadowOf(room).getNextStartedActivity().getDataString());

        // No store app: only a browser takes the listing, so the market intent fails and the web link opens.
        shadowOf(app).checkActivities(true);
        // A browser activity that takes VIEW on http. The filter needs the DEFAULT category
        // because startActivity adds it to implicit intents; without it even the web link would
        // not resolve.
        ComponentName browser = new ComponentName("browser", "browser.Browser");
        IntentFilter http = new IntentFilter(Intent.ACTION_VIEW);
        http.addCategory(Intent.CATEGORY_DEFAULT);
        http.addDataScheme("http");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, http);
        room.findViewById(R.id.LayoutHeroSendMessage10).performClick();
        assertEquals(web, shadowOf(room).getNextStartedActivity().getDataString());

        // The back icon closes the room.
        room.findViewById(R.id.back).performClick();
        assertTrue(room.isFinishing());
    }
}
