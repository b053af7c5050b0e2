/*
 * Runs two MediaPlayers one after the other: a ring started in onCreate, then a one-shot voice
 * clip created on accept. Accept also swaps the accept and decline layouts for the end-call
 * control. stopRing and onDestroy set each player to null after releasing it, so the later null
 * checks skip players that are already freed, whatever order the buttons and teardown run in.
 */
package net.elderix.belyybeto.llamada.video.AudioCall;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import net.elderix.belyybeto.llamada.video.R;

/**
 * The incoming voice call: it rings until the user accepts, which plays the hero's voice, or
 * declines, which closes the screen. The end-call control closes an accepted call.
 */
public class bl_IncomingVoiceCallActivity extends AppCompatActivity {
    MediaPlayer ringPlayer, voicePlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incoming_voice_call);

        ringPlayer = MediaPlayer.create(this, R.raw.ring);
        // Looping keeps the tone going until stopRing, whichever button is pressed.
        ringPlayer.setLooping(true);
        ringPlayer.start();

        findViewById(R.id.LayoutAccept).setOnClickListener(v -> {
            stopRing();
            findViewById(R.id.LayoutAccept).setVisibility(View.GONE);
            findViewById(R.id.LayoutDecline).setVisibility(View.GONE);
            findViewById(R.id.finish_call).setVisibility(View.VISIBLE);
            // The voice player is created only on accept, so a declined call leaves voicePlayer
            // null and onDestroy skips it.
            voicePlayer = MediaPlayer.create(this, R.raw.hero_voice);
            voicePlayer.start();
        });
        findViewById(R.id.LayoutDecline).setOnClickListener(v -> {
            stopRing();
            finish();
        });
        findViewById(R.id.finish_call).setOnClickListener(v -> finish());
    }

    private void stopRing() {
        if (ringPlayer != null) {
            ringPlayer.stop();
            ringPlayer.release();
            ringPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        stopRing();
        if (voicePlayer != null) {
            voicePlayer.release();
            voicePlayer = null;
        }
        super.onDestroy();
    }
}
