/*
 * Runs a scripted chat screen with fifteen tappable prompt texts. Tapping a prompt shows the
 * user's bubble at once; half a second later a matching reply bubble appears, the view scrolls to
 * the bottom and a notification sound plays. onCreate inflates the layout, binds every view
 * through initView, loads the shared reply animation, and wires the header buttons to the
 * voice-call screen, the video-call screen, a replay dialog and the back handler. Replay shows all
 * prompts again and hides every bubble, which returns the screen to its starting state. Tapping
 * the tenth reply bubble opens this app's store page, with a web fallback.
 */
package net.elderix.belyybeto.llamada.video.Chat;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norrador.myadslib.ads.InterAndOpenAds;

import net.elderix.belyybeto.llamada.video.AudioCall.bl_IncomingVoiceCallActivity;
import net.elderix.belyybeto.llamada.video.R;
import net.elderix.belyybeto.llamada.video.VideoCall.bl_VideoCallActivity;

/**
 * Acts as its own click listener for the fifteen prompt texts; the header buttons and the tenth
 * reply use separate anonymous listeners set in onCreate.
 */
public class bl_ChattingRoomActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Header controls; each gets its listener in onCreate, so initView must have bound them first.
     */
    public ImageView back,call_chat,call_video_chat,StartChatAgain;
    /**
     * Null until the first reply sound plays; MessageRingtone checks for that before releasing the
     * old player.
     */
    public MediaPlayer ringtonePlayer;
    /**
     * Shared reply entry animation loaded in onCreate. Only replies 1 to 3 run it, so it must be
     * loaded before any prompt is tapped.
     */
    public Animation animation;

    /**
     * Prompt texts the user taps. They pair by number with the bubble layouts below, e.g. mesg4
     * drives LayoutUserSendMessage4 and LayoutHeroSendMessage4.
     */
    public TextView mesg1,mesg2,mesg3,mesg4,mesg5,mesg6,mesg7,mesg8,mesg9,mesg10,mesg11,mesg12,mesg13,mesg14,mesg15;

    /**
     * Reply bubbles, shown 500 ms after their prompt is tapped and hidden again by ClearAllChat.
     */
    public LinearLayout LayoutHeroSendMessage1,
            LayoutHeroSendMessage2,
            LayoutHeroSendMessage3,
            LayoutHeroSendMessage4,
            LayoutHeroSendMessage5,
            LayoutHeroSendMessage6,
            LayoutHeroSendMessage7,
            LayoutHeroSendMessage8,
            LayoutHeroSendMessage9,
            LayoutHeroSendMessage10,
            LayoutHeroSendMessage11,
            LayoutHeroSendMessage12,
            LayoutHeroSendMessage13,
            LayoutHeroSendMessage14,
            LayoutHeroSendMessage15;
    /**
     * User bubbles, shown as soon as their prompt is tapped and hidden again by ClearAllChat.
     */
    public LinearLayout LayoutUserSendMessage1,
            LayoutUserSendMessage2,
            LayoutUserSendMessage3,
            LayoutUserSendMessage4,
            LayoutUserSendMessage5,
            LayoutUserSendMessage6,
            LayoutUserSendMessage7,
            LayoutUserSendMessage8,
            LayoutUserSendMessage9,
            LayoutUserSendMessage10,
            LayoutUserSendMessage11,
            LayoutUserSendMessage12,
            LayoutUserSendMessage13,
            LayoutUserSendMessage14,
            LayoutUserSendMessage15;

    /**
     * Looked up on every SendMessageScrollView call rather than in initView, so it stays null
     * until the first reply appears.
     */
    public ScrollView scrollView;
    /**
     * Web fallback prefix; the package name is appended to form the store page address when
     * nothing can handle the market scheme.
     */
    public String storeUrlPrefix = "http://play.google.com/store/apps/details?id=";


    /**
     * Binds every view from the layout set in onCreate, so it must run after setContentView;
     * otherwise each lookup returns null and the listener calls below throw. The prompts share
     * this activity as their listener, and onClick tells them apart by id.
     */
    public void initView(){
        back=findViewById(R.id.back);
        call_chat=findViewById(R.id.call_chat);
        call_video_chat=findViewById(R.id.call_video_chat);
        StartChatAgain=findViewById(R.id.StartChatAgain);

        LayoutHeroSendMessage1 = findViewById(R.id.LayoutHeroSendMessage1);
        LayoutUserSendMessage1 = findViewById(R.id.LayoutUserSendMessage1);
        LayoutHeroSendMessage2 = findViewById(R.id.LayoutHeroSendMessage2);
        LayoutUserSendMessage2 = findViewById(R.id.LayoutUserSendMessage2);
        LayoutHeroSendMessage3 = findViewById(R.id.LayoutHeroSendMessage3);
        LayoutUserSendMessage3 = findViewById(R.id.LayoutUserSendMessage3);
        LayoutHeroSendMessage4 = findViewById(R.id.LayoutHeroSendMessage4);
        LayoutUserSendMessage4 = findViewById(R.id.LayoutUserSendMessage4);
        LayoutHeroSendMessage5 = findViewById(R.id.LayoutHeroSendMessage5);
        LayoutUserSendMessage5 = findViewById(R.id.LayoutUserSendMessage5);
        LayoutHeroSendMessage6 = findViewById(R.id.LayoutHeroSendMessage6);
        LayoutUserSendMessage6 = findViewById(R.id.LayoutUserSendMessage6);
        LayoutHeroSendMessage7 = findViewById(R.id.LayoutHeroSendMessage7);
        LayoutUserSendMessage7 = findViewById(R.id.LayoutUserSendMessage7);
        LayoutHeroSendMessage8 = findViewById(R.id.LayoutHeroSendMessage8);
        LayoutUserSendMessage8 = findViewById(R.id.LayoutUserSendMessage8);
        LayoutHeroSendMessage9 = findViewById(R.id.LayoutHeroSendMessage9);
        LayoutUserSendMessage9 = findViewById(R.id.LayoutUserSendMessage9);
        LayoutHeroSendMessage10 = findViewById(R.id.LayoutHeroSendMessage10);
        LayoutUserSendMessage10 = findViewById(R.id.LayoutUserSendMessage10);
        LayoutHeroSendMessage11 = findViewById(R.id.LayoutHeroSendMessage11);
        LayoutUserSendMessage11 = findViewById(R.id.LayoutUserSendMessage11);
        LayoutHeroSendMessage12 = findViewById(R.id.LayoutHeroSendMessage12);
        LayoutUserSendMessage12 = findViewById(R.id.LayoutUserSendMessage12);
        LayoutHeroSendMessage13 = findViewById(R.id.LayoutHeroSendMessage13);
        LayoutUserSendMessage13 = findViewById(R.id.LayoutUserSendMessage13);
        LayoutHeroSendMessage14 = findViewById(R.id.LayoutHeroSendMessage14);
        LayoutUserSendMessage14 = findViewById(R.id.LayoutUserSendMessage14);
        LayoutHeroSendMessage15 = findViewById(R.id.LayoutHeroSendMessage15);
        LayoutUserSendMessage15 = findViewById(R.id.LayoutUserSendMessage15);

        mesg1 = findViewById(R.id.mesg1);
        mesg2 = findViewById(R.id.mesg2);
        mesg3 = findViewById(R.id.mesg3);
        mesg4 = findViewById(R.id.mesg4);
        mesg5 = findViewById(R.id.mesg5);
        mesg6 = findViewById(R.id.mesg6);
        mesg7 = findViewById(R.id.mesg7);
        mesg8 = findViewById(R.id.mesg8);
        mesg9 = findViewById(R.id.mesg9);
        mesg10 = findViewById(R.id.mesg10);
        mesg11 = findViewById(R.id.mesg11);
        mesg12 = findViewById(R.id.mesg12);
        mesg13 = findViewById(R.id.mesg13);
        mesg14 = findViewById(R.id.mesg14);
        mesg15 = findViewById(R.id.mesg15);


        // Only the prompts are wired here; the tenth reply bubble gets its own listener in
        // onCreate.
        mesg1.setOnClickListener(this);
        mesg2.setOnClickListener(this);
        mesg3.setOnClickListener(this);
        mesg4.setOnClickListener(this);
        mesg5.setOnClickListener(this);
        mesg6.setOnClickListener(this);
        mesg7.setOnClickListener(this);
        mesg8.setOnClickListener(this);
        mesg9.setOnClickListener(this);
        mesg10.setOnClickListener(this);
        mesg11.setOnClickListener(this);
        mesg12.setOnClickListener(this);
        mesg13.setOnClickListener(this);
        mesg14.setOnClickListener(this);
        mesg15.setOnClickListener(this);

    }

    /**
     * Asks for confirmation before resetting. Because the dialog is not cancelable, tapping
     * outside it or pressing back does not close it, so one of the two buttons must be chosen.
     */
    public void  RestartChat(){
        // The builder is tied to this activity, so the dialog shows over the chat.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Do you want to Replay Chat ?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int id) {
                        dialog.dismiss();
                        // Brings the prompts back and then hides both bubble sets; the two calls
                        // touch different views, so their order does not change the result.
                        VisibleMessagesLayout();
                        ClearAllChat();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Leaves the chat exactly as it was.
                        dialog.cancel();

                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }
    /**
     * Undoes the GONE that onClick sets on each prompt, so every prompt can be tapped again after
     * a replay.
     */
    private void VisibleMessagesLayout() {
        mesg1.setVisibility(View.VISIBLE);
        mesg2.setVisibility(View.VISIBLE);
        mesg3.setVisibility(View.VISIBLE);
        mesg4.setVisibility(View.VISIBLE);
        mesg5.setVisibility(View.VISIBLE);
        mesg6.setVisibility(View.VISIBLE);
        mesg7.setVisibility(View.VISIBLE);
        mesg8.setVisibility(View.VISIBLE);
        mesg9.setVisibility(View.VISIBLE);
        mesg10.setVisibility(View.VISIBLE);
        mesg11.setVisibility(View.VISIBLE);
        mesg12.setVisibility(View.VISIBLE);
        mesg13.setVisibility(View.VISIBLE);
        mesg14.setVisibility(View.VISIBLE);
        mesg15.setVisibility(View.VISIBLE);
    }

    /**
     * Called once per reply. Each call releases the previous MediaPlayer, then creates a new one
     * and stores it in ringtonePlayer.
     */
    public void MessageRingtone (){
        // Frees the previous sound's player before the field is overwritten; on the first reply
        // the field is still null and this step is skipped.
        if (ringtonePlayer != null) {
            ringtonePlayer.release();
        }
        // Returns a new player for this reply, built from the raw sound resource against the base
        // context.
        ringtonePlayer = MediaPlayer.create(getBaseContext(), R.raw.ring_msg);
        // Any exception from prepare is printed and ignored, so start still runs on the player
        // that create returned.
        try {
            ringtonePlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Playback starts right away; the next reply releases this player even if it is still
        // playing.
        ringtonePlayer.start();

    }

    /**
     * Scrolls to the bottom so the newest reply is in view; it is called from every delayed reply
     * step.
     */
    public void SendMessageScrollView (){
        scrollView = findViewById(R.id.ScrollRoom);
        // Posting with a short delay lets the view tree lay out the reply that was just made
        // visible, so fullScroll works on content that already includes it.
        scrollView.postDelayed(new Runnable() {
            public void run() {
                // FOCUS_DOWN moves to the bottom edge of the scroll content.
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        }, 10);
    }

    /**
     * Does not call super.onBackPressed, so whether the screen closes depends entirely on the ads
     * call. The header back button is routed here too.
     */
    @Override
    public void onBackPressed() {
        InterAndOpenAds.showInterAndAppOpenAds(bl_ChattingRoomActivity.this, null , true);
    }

    /**
     * Each branch handles one prompt. Its user bubble appears and the prompt hides at once; after
     * 500 ms the matching reply appears, the list scrolls down and the sound plays. Ids that are
     * not listed fall through with no effect.
     */
    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.mesg1){
            LayoutUserSendMessage1.setVisibility(View.VISIBLE);
            mesg1.setVisibility(View.GONE);
            // The delayed step is posted on the tapped view. The 500 ms gap makes the reply show
            // up after the user's bubble, e.g. tapping mesg1 shows LayoutUserSendMessage1 now and
            // LayoutHeroSendMessage1 half a second later.
            v.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LayoutHeroSendMessage1.setVisibility(View.VISIBLE);
                    // Only replies 1, 2 and 3 run the shared entry animation; the other replies
                    // simply become visible.
                    LayoutHeroSendMessage1.startAnimation(animation);
                    SendMessageScrollView();
                    MessageRingtone();
                }
            }, 500);

        }else if(v.getId()==R.id.mesg10){
            LayoutUserSendMessage10.setVisibility(View.VISIBLE);
            mesg10.setVisibility(View.GONE);
            v.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LayoutHeroSendMessage10.setVisibility(View.VISIBLE);
                    SendMessageScrollView();
                    MessageRingtone();
                }
            }, 500);

        } else if(v.getId()==R.id.mesg11){
            LayoutUserSendMessage11.setVisibility(View.VISIBLE);
            mesg11.setVisibility(View.GONE);
            v.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LayoutHeroSendMessage11.setVisibility(View.VISIBLE);
                    SendMessageScrollView();
                    MessageRingtone();
                }
            }, 500);

        }
        else if(v.getId()==R.id.mesg12){
            LayoutUserSendMessage12.setVisibility(View.VISIBLE);
            mesg12.setVisibility(View.GONE);
            v.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LayoutHeroSendMessage12.setVisibility(View.VISIBLE);
                    SendMessageScrollView();
                    MessageRingtone();
                }
            }, 500);

        } else if(v.getId()==R.id.mesg13){
            LayoutUserSendMessage13.setVisibility(View.VISIBLE);
            mesg13.setVisibility(View.GONE);
            v.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LayoutHeroSendMessage13.setVisibility(View.VISIBLE);
                    SendMessageScrollView();
                    MessageRingtone();
                }
            }, 500);

        }
        else if(v.getId()==R.id.mesg14){
            LayoutUserSendMessage14.setVisibility(View.VISIBLE);
            mesg14.setVisibility(View.GONE);
            v.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LayoutHeroSendMessage14.setVisibility(View.VISIBLE);
                    SendMessageScrollView();
                    MessageRingtone();
                }
            }, 500);

        } else if(v.getId()==R.id.mesg15){
            LayoutUserSendMessage15.setVisibility(View.VISIBLE);
            mesg15.setVisibility(View.GONE);
            v.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LayoutHeroSendMessage15.setVisibility(View.VISIBLE);
                    SendMessageScrollView();
                    MessageRingtone();
                }
            }, 500);

        }
        else if(v.getId()==R.id.mesg2){
            LayoutUserSendMessage2.setVisibility(View.VISIBLE);
            mesg2.setVisibility(View.GONE);
            v.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LayoutHeroSendMessage2.setVisibility(View.VISIBLE);
                    LayoutHeroSendMessage2.startAnimation(animation);
                    SendMessageScrollView();
                    MessageRingtone();
                }
            }, 500);

        }else if(v.getId()==R.id.mesg3){
            LayoutUserSendMessage3.setVisibility(View.VISIBLE);
            mesg3.setVisibility(View.GONE);
            v.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LayoutHeroSendMessage3.setVisibility(View.VISIBLE);
                    LayoutHeroSendMessage3.startAnimation(animation);
                    SendMessageScrollView();
                    MessageRingtone();
                }
            }, 500);

        }
        else if(v.getId()==R.id.mesg4){
            LayoutUserSendMessage4.setVisibility(View.VISIBLE);
            mesg4.setVisibility(View.GONE);
            v.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LayoutHeroSendMessage4.setVisibility(View.VISIBLE);
                    SendMessageScrollView();
                    MessageRingtone();
                }
            }, 500);

        }
        else if(v.getId()==R.id.mesg5){
            LayoutUserSendMessage5.setVisibility(View.VISIBLE);
            mesg5.setVisibility(View.GONE);
            v.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LayoutHeroSendMessage5.setVisibility(View.VISIBLE);
                    SendMessageScrollView();
                    MessageRingtone();
                }
            }, 500);

        }
        else if(v.getId()==R.id.mesg6){
            LayoutUserSendMessage6.setVisibility(View.VISIBLE);
            mesg6.setVisibility(View.GONE);
            v.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LayoutHeroSendMessage6.setVisibility(View.VISIBLE);
                    SendMessageScrollView();
                    MessageRingtone();
                }
            }, 500);

        }
        else if(v.getId()==R.id.mesg7){
            LayoutUserSendMessage7.setVisibility(View.VISIBLE);
            mesg7.setVisibility(View.GONE);
            v.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LayoutHeroSendMessage7.setVisibility(View.VISIBLE);
                    SendMessageScrollView();
                    MessageRingtone();
                }
            }, 500);

        }

        else if(v.getId()==R.id.mesg8){
            LayoutUserSendMessage8.setVisibility(View.VISIBLE);
            mesg8.setVisibility(View.GONE);
            v.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LayoutHeroSendMessage8.setVisibility(View.VISIBLE);
                    SendMessageScrollView();
                    MessageRingtone();
                }
            }, 500);

        }else if(v.getId()==R.id.mesg9){
            LayoutUserSendMessage9.setVisibility(View.VISIBLE);
            mesg9.setVisibility(View.GONE);
            v.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LayoutHeroSendMessage9.setVisibility(View.VISIBLE);
                    SendMessageScrollView();
                    MessageRingtone();
                }
            }, 500);

        }

    }

    /**
     * Order matters here: the layout is set, views are bound, then the animation is loaded and
     * listeners are attached, since each listener call needs a bound view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, which looks up every view in this layout.
        setContentView(R.layout.activity_bely_chatting_room);

        initView();
        getWindow().setStatusBarColor(getResources().getColor(R.color.main));
        // Loaded once and reused; startAnimation on replies 1 to 3 runs this same object each
        // time.
        animation= AnimationUtils.loadAnimation(getBaseContext(), R.anim.animation);
        // Sets the start offset to zero so the reply animates as soon as it is shown.
        animation.setStartOffset(0);
        call_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each call button starts a new screen on top of this one. This activity is not
                // finished here, so coming back shows the chat as it was left.
                Intent intent =new Intent(getApplicationContext(), bl_IncomingVoiceCallActivity.class);
                startActivity(intent);
            }
        });
        call_video_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(getApplicationContext(), bl_VideoCallActivity.class);
                startActivity(intent);
            }
        });

        StartChatAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RestartChat();
            }
        });

        // Tapping the tenth reply opens the store listing for this app's own package.
        LayoutHeroSendMessage10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The market scheme needs a store app to resolve it. If none is installed,
                // startActivity throws ActivityNotFoundException and the browser fallback below
                // runs.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    // No store app installed: open the store page in a browser instead
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(storeUrlPrefix + getPackageName())));
                }
            }
        });

        // Routes the header back button through the same ad-showing back handler.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * Hides all thirty bubbles, fifteen user and fifteen reply, which leaves the conversation
     * empty. The replay dialog calls it right after the prompts are shown again.
     */
    public void ClearAllChat(){
        LayoutUserSendMessage1.setVisibility(View.GONE);
        LayoutHeroSendMessage1.setVisibility(View.GONE);
        LayoutUserSendMessage2.setVisibility(View.GONE);
        LayoutHeroSendMessage2.setVisibility(View.GONE);
        LayoutUserSendMessage3.setVisibility(View.GONE);
        LayoutHeroSendMessage3.setVisibility(View.GONE);
        LayoutUserSendMessage4.setVisibility(View.GONE);
        LayoutHeroSendMessage4.setVisibility(View.GONE);
        LayoutUserSendMessage5.setVisibility(View.GONE);
        LayoutHeroSendMessage5.setVisibility(View.GONE);
        LayoutUserSendMessage6.setVisibility(View.GONE);
        LayoutHeroSendMessage6.setVisibility(View.GONE);
        LayoutUserSendMessage7.setVisibility(View.GONE);
        LayoutHeroSendMessage7.setVisibility(View.GONE);
        LayoutUserSendMessage8.setVisibility(View.GONE);
        LayoutHeroSendMessage8.setVisibility(View.GONE);
        LayoutUserSendMessage9.setVisibility(View.GONE);
        LayoutHeroSendMessage9.setVisibility(View.GONE);
        LayoutUserSendMessage10.setVisibility(View.GONE);
        LayoutHeroSendMessage10.setVisibility(View.GONE);
        LayoutUserSendMessage11.setVisibility(View.GONE);
        LayoutHeroSendMessage11.setVisibility(View.GONE);
        LayoutUserSendMessage12.setVisibility(View.GONE);
        LayoutHeroSendMessage12.setVisibility(View.GONE);
        LayoutUserSendMessage13.setVisibility(View.GONE);
        LayoutHeroSendMessage13.setVisibility(View.GONE);
        LayoutUserSendMessage14.setVisibility(View.GONE);
        LayoutHeroSendMessage14.setVisibility(View.GONE);
        LayoutUserSendMessage15.setVisibility(View.GONE);
        LayoutHeroSendMessage15.setVisibility(View.GONE);
    }
}
