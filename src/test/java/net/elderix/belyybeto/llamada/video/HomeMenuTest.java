/*
 * Robolectric tests that drive the home screen and its three submenus, clicking each tile and
 * checking which screen the click starts. Tiles that lead to calls or chat must first ask for the
 * camera, until the test grants it. Each activity is built through open, and click and
 * assertAsksForCamera then read the shadow activity's queue of started intents. Camera permission
 * is granted on the shared application shadow, so in each test every check that expects a
 * permission request must run before the grant. The back-press test also seeds and reads the
 * "f_opwe" flag in the package-named preferences file.
 */
package net.elderix.belyybeto.llamada.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import net.elderix.belyybeto.llamada.video.Activities.bl_ReelsActivity;
import net.elderix.belyybeto.llamada.video.Activities.bl_StartActivity;
import net.elderix.belyybeto.llamada.video.Activities.bl_StartActivity1;
import net.elderix.belyybeto.llamada.video.Activities.bl_StartActivity2;
import net.elderix.belyybeto.llamada.video.Activities.bl_StartActivity3;
import net.elderix.belyybeto.llamada.video.Activities.bl_SubChatActivity;
import net.elderix.belyybeto.llamada.video.Activities.bl_SubVideoActivity;
import net.elderix.belyybeto.llamada.video.Activities.bl_SubVoiceActivity;
import net.elderix.belyybeto.llamada.video.Activities.bl_WallpaperActivity;
import net.elderix.belyybeto.llamada.video.Activities.bl_YCallingActivity;
import net.elderix.belyybeto.llamada.video.AudioCall.bl_IncomingVoiceCallActivity;
import net.elderix.belyybeto.llamada.video.Chat.bl_ChattingRoomActivity;
import net.elderix.belyybeto.llamada.video.VideoCall.bl_VideoCallActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {
    /**
     * The one application the activities under test also use, so permissions granted through its
     * shadow and preferences read from it are the ones the screens see.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test, so no animation can advance unless a test moves the looper clock,
     * and each idleFor stays bounded.
     */
    @Before
    public void pauseFrames() {
        // The call tile and the calling menu's icons bounce for seconds: frames run only as the clock moves.
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Builds the activity through create, start, resume and visible, then runs 100 ms of posted
     * main-thread work so delayed setup is done before any click. A null intent lets Robolectric
     * build a default one.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    /** Clicks the view, checks that it started the target and returns that intent. */
    private static Intent click(Activity activity, int id, Class<?> target) {
        activity.findViewById(id).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // A click that starts nothing gives null, which the ternary turns into a failure naming
        // the expected class instead of a NullPointerException. Each call takes one intent off the
        // queue, so clicks must be checked in the order they happen.
        assertEquals(target.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    /**
     * Only holds while the camera is still denied; once it is granted the same click opens a
     * screen instead.
     */
    private static void assertAsksForCamera(Activity activity, int id) {
        ShadowActivity.PermissionsRequest before = shadowOf(activity).getLastRequestedPermission();
        activity.findViewById(id).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Comparing with the request seen before the click proves this click made a new request,
        // not that an older one is still recorded.
        assertNotSame(before, request);
        assertEquals(369, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        // No screen opens: the only start is the system's permission dialog.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            // The loop drains the whole queue, so the next click check in the same test starts
            // from an empty queue.
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started.getAction());
        }
    }

    @Test
    public void homeTilesOpenTheirScreensAndTheCallTileNeedsTheCamera() {
        // Tile s2 leads to the third submenu, not the second; s5 is checked first while denied,
        // then again after the grant.
        bl_StartActivity home = open(bl_StartActivity.class, null);
        click(home, R.id.s1, bl_StartActivity1.class);
        click(home, R.id.s2, bl_StartActivity3.class);
        click(home, R.id.s3, bl_ReelsActivity.class);
        click(home, R.id.s4, bl_WallpaperActivity.class);
        assertAsksForCamera(home, R.id.s5);
        // The grant is app-wide, so from here the same tile starts the video call screen directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        click(home, R.id.s5, bl_VideoCallActivity.class);
        // Home stays open under the screens it starts.
        assertFalse(home.isFinishing());
    }

    @Test
    public void backShowsTheQuitSheetWhoseButtonsClearTheFlag() {
        // The same file the screens use, named after the package, so the test can seed the flag
        // and read back what the buttons leave.
        SharedPreferences prefs = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
        bl_StartActivity home = open(bl_StartActivity.class, null);

        // First round, with no flag set: the sheet's ad image opens a view intent and dismisses
        // the sheet.
        home.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        sheet.findViewById(R.id.ivGifAds).performClick();
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://promo.example/redirect", link.getDataString());
        assertFalse(sheet.isShowing());

        // The flag is set to "1" before each back press so each button can be seen to clear it to
        // the empty string; "no" keeps home open and "yes" finishes it.
        prefs.edit().putString("f_opwe", "1").commit();
        home.onBackPressed();
        sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btn_no).performClick();
        assertFalse(sheet.isShowing());
        assertFalse(home.isFinishing());
        assertEquals("", prefs.getString("f_opwe", null));

        prefs.edit().putString("f_opwe", "1").commit();
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(home.isFinishing());
        assertEquals("", prefs.getString("f_opwe", null));
    }

    @Test
    public void submenusOpenTheirScreensAndBackClosesThem() {
        bl_StartActivity home = open(bl_StartActivity.class, null);
        // Each submenu is built from the intent the previous click produced, so any extras the
        // caller adds reach it.
        Activity menu1 = open(bl_StartActivity1.class, click(home, R.id.s1, bl_StartActivity1.class));
        click(menu1, R.id.s12, bl_ReelsActivity.class);
        click(menu1, R.id.s13, bl_WallpaperActivity.class);

        Activity menu2 = open(bl_StartActivity2.class, click(menu1, R.id.s11, bl_StartActivity2.class));
        // s22 is checked while the camera is denied; s23 to s25 start their screens with or
        // without it.
        assertAsksForCamera(menu2, R.id.s22);
        click(menu2, R.id.s23, bl_YCallingActivity.class);
        click(menu2, R.id.s24, bl_SubVoiceActivity.class);
        click(menu2, R.id.s25, bl_ReelsActivity.class);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        click(menu2, R.id.s22, bl_SubVideoActivity.class);

        Activity menu3 = open(bl_StartActivity3.class, click(menu2, R.id.s21, bl_StartActivity3.class));
        click(menu3, R.id.s31, bl_SubVideoActivity.class);
        click(menu3, R.id.s32, bl_SubVoiceActivity.class);
        click(menu3, R.id.s33, bl_SubChatActivity.class);
        click(menu3, R.id.s34, bl_ReelsActivity.class);
        click(menu3, R.id.s35, bl_WallpaperActivity.class);

        // Submenus 1 and 2 close through their back image, submenu 3 through the system back
        // press, and all three must finish.
        menu1.findViewById(R.id.ivBackS).performClick();
        menu2.findViewById(R.id.ivBackS).performClick();
        menu3.onBackPressed();
        assertTrue(menu1.isFinishing() && menu2.isFinishing() && menu3.isFinishing());
    }

    @Test
    public void pickersOpenTheirCallOrChatOnlyWithTheCamera() {
        // The third submenu is built directly, then each of its first three tiles opens one
        // picker.
        Activity menu3 = open(bl_StartActivity3.class, null);
        Activity[] pickers = {
                open(bl_SubVideoActivity.class, click(menu3, R.id.s31, bl_SubVideoActivity.class)),
                open(bl_SubVoiceActivity.class, click(menu3, R.id.s32, bl_SubVoiceActivity.class)),
                open(bl_SubChatActivity.class, click(menu3, R.id.s33, bl_SubChatActivity.class))};
        // targets[i] is the screen every tile of pickers[i] opens: video picker to video call,
        // voice picker to incoming voice call, chat picker to chat room.
        Class<?>[] targets = {bl_VideoCallActivity.class, bl_IncomingVoiceCallActivity.class, bl_ChattingRoomActivity.class};
        // The five tile ids that all three picker layouts share.
        int[] tiles = {R.id.s21, R.id.s22, R.id.s23, R.id.s24, R.id.s25};
        for (Activity picker : pickers) {
            assertAsksForCamera(picker, R.id.s23);
        }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // After the grant, every tile of a picker starts that picker's single target, and then its
        // back image finishes it.
        for (int i = 0; i < pickers.length; i++) {
            for (int tile : tiles) {
                click(pickers[i], tile, targets[i]);
            }
            pickers[i].findViewById(R.id.ivBackS).performClick();
            assertTrue(pickers[i].isFinishing());
        }
    }

    @Test
    public void callingMenuOpensTheCallsAndChatOnlyWithTheCamera() {
        Activity menu2 = open(bl_StartActivity2.class, null);
        Activity calling = open(bl_YCallingActivity.class, click(menu2, R.id.s23, bl_YCallingActivity.class));
        // Each icon asks for the camera while it is denied, and once it is granted each opens its
        // own screen.
        int[] icons = {R.id.ivVideoCall, R.id.ivAudioCall, R.id.ivChat};
        for (int icon : icons) {
            assertAsksForCamera(calling, icon);
        }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        click(calling, R.id.ivVideoCall, bl_VideoCallActivity.class);
        click(calling, R.id.ivAudioCall, bl_IncomingVoiceCallActivity.class);
        click(calling, R.id.ivChat, bl_ChattingRoomActivity.class);
        // This screen's back image is ivBack, not the ivBackS the menus use.
        calling.findViewById(R.id.ivBack).performClick();
        assertTrue(calling.isFinishing());
    }
}
