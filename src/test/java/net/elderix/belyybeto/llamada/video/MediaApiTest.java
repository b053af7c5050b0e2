/*
 * Robolectric tests of the reels fetch that home starts when it is created. Against the stub
 * server the fetch fills the static bl_StartActivity._List. Against a server answering 500 it logs
 * under "API Error" and leaves the list object in place. The result arrives asynchronously, so
 * each test polls with waitFor, which sleeps real time and also advances the main looper so
 * callbacks posted there can run.
 */
package net.elderix.belyybeto.llamada.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import net.elderix.belyybeto.llamada.video.Activities.bl_StartActivity;
import net.elderix.belyybeto.llamada.video.Model.bl_VideoShow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Home's fetch of the reels from the media API. */
@RunWith(RobolectricTestRunner.class)
public class MediaApiTest {

    @Before
    public void pauseFrames() {
        // Home's tiles bounce; frames run only as the clock moves.
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Polls up to 200 times 50 ms, about 10 s in all. It returns quietly on timeout, so the
     * assertions that follow report the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void homeFillsTheSharedListWithTheReels() throws Exception {
        StubServer server = StubServer.start();
        try {
            // A fresh empty list, so the wait can only end once the fetch has added to it.
            bl_StartActivity._List = new ArrayList<>();
            Robolectric.buildActivity(bl_StartActivity.class).setup();
            waitFor(() -> !bl_StartActivity._List.isEmpty());
        } finally {
            server.stop();
        }
        List<String> urls = new ArrayList<>();
        for (bl_VideoShow.Datum datum : bl_StartActivity._List) {
            urls.add(datum.getMp4Url());
        }
        // The stub serves six reels, in order.
        assertEquals(6, urls.size());
        assertEquals("http://media.example/files/reel1.mp4", urls.get(0));
        assertEquals("http://media.example/files/reel6.mp4", urls.get(5));
    }

    @Test
    public void anErrorStatusKeepsTheEarlierList() throws Exception {
        // Listens on local port 80 in place of the stub server and answers every path with status
        // 500 and no body, since -1 means no response body.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        // assertSame later checks that this very object is kept, not just an equal list.
        List<bl_VideoShow.Datum> earlier = new ArrayList<>();
        earlier.add(new bl_VideoShow.Datum());
        try {
            bl_StartActivity._List = earlier;
            Robolectric.buildActivity(bl_StartActivity.class).setup();
            // Waits on the log, because a failed fetch changes nothing else the test can see.
            waitFor(() -> !ShadowLog.getLogsForTag("API Error").isEmpty());
        } finally {
            failing.stop(0);
        }
        assertEquals("Response not successful", ShadowLog.getLogsForTag("API Error").get(0).msg);
        assertSame(earlier, bl_StartActivity._List);
    }
}
