/*
 * Robolectric tests for the language picker, which is the app's launcher screen, and for its list
 * adapter. The first test builds the picker from the real launch intent and checks that tapping a
 * row moves the white highlight there. It then checks that the tick button saves a preference and
 * opens home. The second binds one row outside any activity to check that the adapter passes the
 * tapped position to its listener.
 */
package net.elderix.belyybeto.llamada.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.elderix.belyybeto.llamada.video.Activities.bl_LanguageActivity;
import net.elderix.belyybeto.llamada.video.Activities.bl_StartActivity;
import net.elderix.belyybeto.llamada.video.Adapter.bl_LanguageAdapter;
import net.elderix.belyybeto.llamada.video.Model.bl_Country;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    /**
     * The highlight is read from the name label's text colour; row is a child index of the
     * laid-out list, which matches the adapter position only while the list is unscrolled.
     */
    private static int textColor(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.txtNameCountry)).getCurrentTextColor();
    }

    @Test
    public void launcherShowsThePickerWhoseTickSavesAndOpensHome() {
        // The tick pulses for ever: frames run only as the test moves the clock.
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        // Resolving the launch intent through the package manager checks that the manifest makes
        // the picker the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(bl_LanguageActivity.class.getName(), launch.getComponent().getClassName());

        bl_LanguageActivity activity = Robolectric.buildActivity(bl_LanguageActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = activity.findViewById(R.id.rvLanguage);
        // Twelve languages are listed, and the first row starts highlighted.
        assertEquals(12, list.getAdapter().getItemCount());
        int white = app.getColor(R.color.white);
        assertEquals(white, textColor(list, 0));

        // After tapping the third row and idling, exactly that row is white and every other
        // visible row is not.
        list.getChildAt(2).findViewById(R.id.ll_main).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (int row = 0; row < list.getChildCount(); row++) {
            assertEquals("row " + row, row == 2, textColor(list, row) == white);
        }

        activity.findViewById(R.id.btnTickLanguage).performClick();
        // The tick stores "language" under "nexting" before opening home and finishing.
        assertEquals("language", app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getString("nexting", null));
        assertEquals(bl_StartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tappingARowTellsTheListener() {
        List<Integer> tapped = new ArrayList<>();
        // One-item list; the listener just records each position it is given.
        ArrayList<bl_Country> countries = new ArrayList<>(List.of(new bl_Country("Hi", R.drawable.f1, "English", "en")));
        bl_LanguageAdapter adapter = new bl_LanguageAdapter(RuntimeEnvironment.getApplication(), countries, tapped::add);
        // A bare FrameLayout serves as the parent and 0 as the view type, so no RecyclerView is
        // needed.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);
        row.itemView.findViewById(R.id.ll_main).performClick();
        // The only row reports position 0, exactly once.
        assertEquals(List.of(0), tapped);
    }
}
