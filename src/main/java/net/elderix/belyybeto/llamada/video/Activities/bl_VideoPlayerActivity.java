/*
 * Plays one video from the list fetched by the show screen in a fullscreen landscape ExoPlayer,
 * with seek bar, ten-second skip, screen lock, mute and previous/next controls. onCreate reads the
 * start index from the "position" extra and takes the list from bl_VideoShowActivity's static
 * _List, so that list must already be filled when this screen opens. initializePlayer builds a
 * fresh player for the current index and stores it in the static player field, which every click
 * handler, the seek bar loop and the lifecycle methods read. Changing videos stops and releases
 * the old player before a new one is built, and onDestroy stops the seek bar loop before releasing
 * the player.
 */
package net.elderix.belyybeto.llamada.video.Activities;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.util.ArrayList;
import java.util.List;

import net.elderix.belyybeto.llamada.video.Model.bl_VideoShow;
import net.elderix.belyybeto.llamada.video.R;

public class bl_VideoPlayerActivity extends AppCompatActivity implements View.OnTouchListener {
    /**
     * Static, so they outlive this instance until onDestroy sets them to null; player is replaced
     * each time initializePlayer runs.
     */
    public static PlayerView playerView;
    public static SimpleExoPlayer player;
    ImageView lock, lockopen, sound, nxt, pre, rewind, forward;
    LinearLayout playerPause, linearfirst;
    /**
     * Index into _List of the video now loaded; nxt and pre change it only inside 0 to size minus
     * 1.
     */
    public int position;
    /**
     * The empty list is replaced in onCreate by a reference to bl_VideoShowActivity._List, the
     * same list object.
     */
    List<bl_VideoShow.Datum> _List = new ArrayList<>();
    ProgressBar progressBar;
    /**
     * Play state the user chose with playerPause; onPause always pauses, and onResume uses this
     * flag to decide whether to play again.
     */
    boolean playing = true;
    SeekBar seekbar;
    /**
     * Mirrors the mute icon and is set back to true whenever a new video is loaded.
     */
    Boolean soundOn = true;
    /**
     * Created during construction on the main thread, so the runnables posted by updateSeekBar run
     * on the UI thread.
     */
    Handler handler = new Handler();
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        playerPause = findViewById(R.id.playerPause);
        seekbar = findViewById(R.id.seekbar);
        rewind = findViewById(R.id.rewind);
        forward = findViewById(R.id.forward);
        lock = findViewById(R.id.lock);
        lockopen = findViewById(R.id.lockopen);
        linearfirst = findViewById(R.id.linearfirst);
        sound = findViewById(R.id.sound);
        nxt = findViewById(R.id.nxt);
        pre = findViewById(R.id.pre);
        progressBar = findViewById(R.id.progressBar);
        // Falls back to index 0 when the launching intent has no "position" extra.
        position = getIntent().getIntExtra("position", 0);
        // Must come before initializePlayer, which calls _List.get(position).
        _List = bl_VideoShowActivity._List;
        playerView = findViewById(R.id.video_view);
        // onTouch returns false, so touches still reach the view's own handling.
        playerView.setOnTouchListener(this);
        initializePlayer();

        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (seekBar.getId() == R.id.seekbar) {
                    if (fromUser) {
                        // Only user drags seek; progress is in milliseconds because updateSeekBar
                        // sets the maximum to the duration.
                        player.seekTo(progress);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips 10000 ms ahead, e.g. from 5000 ms to 15000 ms.
                player.seekTo(player.getCurrentPosition() + 10000);

            }
        });
        rewind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.seekTo(player.getCurrentPosition() - 10000);
            }
        });
        lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locking hides the lock icon and the linearfirst control row and shows only the
                // unlock icon; while it is visible onBackPressed ignores back.
                lockopen.setVisibility(View.VISIBLE);
                lock.setVisibility(View.GONE);
                linearfirst.setVisibility(View.GONE);
            }
        });
        lockopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lock.setVisibility(View.VISIBLE);
                lockopen.setVisibility(View.GONE);
                linearfirst.setVisibility(View.VISIBLE);
            }
        });
        sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles mute, keeping soundOn and the icon in step with the volume set on the
                // player.
                if (soundOn){
                    soundOn = false;
                    player.setVolume(0);
                    sound.setImageResource(R.drawable.mic_off);
                }else {
                    soundOn = true;
                    player.setVolume(50);
                    sound.setImageResource(R.drawable.mic_on);
                }
            }
        });
        nxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bounds check, e.g. with 5 videos and position 4, 5 < 5 fails and only the toast
                // appears.
                if ((position+1)<_List.size()){
                    position = position+1;
                    // The old player is stopped and released before initializePlayer overwrites
                    // the static field, so no reference to it remains.
                    player.stop();
                    player.release();
                    initializePlayer();
                    // The new player starts with sound on, so the mute state and icon are reset to
                    // match.
                    soundOn = true;
                    player.setVolume(50);
                    sound.setImageResource(R.drawable.mic_on);
                }else {
                    Toast.makeText(bl_VideoPlayerActivity.this, "No Next Video Found", Toast.LENGTH_SHORT).show();
                }
            }
        });
        pre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same check toward the start: at position 0, -1 >= 0 fails and only the toast
                // appears.
                if ((position-1)>=0){
                    position = position-1;
                    player.stop();
                    player.release();
                    initializePlayer();
                    soundOn = true;
                    player.setVolume(50);
                    sound.setImageResource(R.drawable.mic_on);
                }else {
                    Toast.makeText(bl_VideoPlayerActivity.this, "No Previous Video Found", Toast.LENGTH_SHORT).show();
                }
            }
        });
        playerPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // playing is set to the state after the toggle below, e.g. playing now gives
                // false.
                if (player.getPlayWhenReady()) {
                    playing = false;
                } else {
                    playing = true;
                }
                player.setPlayWhenReady(!player.getPlayWhenReady());
            }
        });
        updateSeekBar();

    }

    /**
     * First run is after 500 ms; each run reposts itself, so the bar keeps updating until
     * onDestroy removes the handler's callbacks.
     */
    public void updateSeekBar() {
        //Make sure you update Seekbar on UI thread
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips the update while the duration is not yet known, since ExoPlayer reports an
                // unset duration as a negative value.
                if (player.getDuration() > 0) {
                    int mCurrentPosition = (int) player.getCurrentPosition();
                    seekbar.setMax((int) player.getDuration());
                    seekbar.setProgress(mCurrentPosition);
                }

                // A zero delay queues the next run straight away, so updates happen on every pass
                // of the main loop.
                handler.postDelayed(this, 0);
            }
        }, 500);
    }

    /**
     * Shows the spinner, builds a new player, and hides the spinner once that player reaches
     * STATE_READY; the listener is attached to each new player.
     */
    private void initializePlayer() {
        progressBar.setVisibility(View.VISIBLE);
        player = new SimpleExoPlayer.Builder(bl_VideoPlayerActivity.this)
                .build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_READY) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        playerView.setPlayer(player);

        // position must be a valid index into _List, or get throws.
        MediaSource mediaSource = buildMediaSource(Uri.parse(_List.get(position).getMp4Url()));

        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
    }

    /**
     * Builds a progressive source, used for a single media file such as an MP4, with the app name
     * as the user agent.
     */
    public MediaSource buildMediaSource(Uri uri) {
        DefaultDataSourceFactory dataSourceFactory
                = new DefaultDataSourceFactory(this, getString(R.string.app_name));
        return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        return false;
    }

    @Override
    public void onBackPressed() {
        // Back does nothing while the screen is locked; otherwise playback stops and the activity
        // closes.
        if (lockopen.getVisibility()!=View.VISIBLE){
            player.stop();
            finish();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            // Restores the state saved by playerPause, so a video the user paused stays paused
            // after returning.
            if (playing) {
                player.setPlayWhenReady(true);
            } else {
                player.setPlayWhenReady(false);
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.setPlayWhenReady(false);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the seek bar loop first, because that loop reads player, which is set to null
        // below.
        handler.removeCallbacksAndMessages(null);
        if (player != null) {
            player.release();
            player = null;
        }
        playerView = null;
    }

}
