// Stand-in for fm.jiecao.jcvideoplayer_lib.JCVideoPlayer (JieCaoVideoPlayer, not served by any registry).
// A renderer only: it keeps the URL and its state (playing or not, shown by the start button); it plays nothing
// and has no full-screen mode. Built in code, no resources. Starting announces the play to the app (local
// broadcast "playVideoRecord"), as the app's build of the player does; with no URL it stays idle.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class JCVideoPlayer extends FrameLayout {
    private static final int CURRENT_STATE_NORMAL = 0;
    private static final int CURRENT_STATE_PLAYING = 2;

    /** The player whose start button was pressed last, until it is released. */
    private static JCVideoPlayer sCurrentPlayer;

    public String url = "";
    public ImageView startButton;

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                if (sCurrentPlayer != null && sCurrentPlayer != JCVideoPlayer.this) {
                    sCurrentPlayer.setUiWitStateAndScreen(CURRENT_STATE_NORMAL);
                }
                sCurrentPlayer = JCVideoPlayer.this;
                setUiWitStateAndScreen(CURRENT_STATE_PLAYING);
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("playVideoRecord"));
            }
        });
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Takes a new URL; returns false (and changes nothing) when this URL is already set. */
    public boolean setUp(String url, int screen, Object... objects) {
        if (!TextUtils.isEmpty(this.url) && TextUtils.equals(this.url, url)) {
            return false;
        }
        this.url = url;
        setUiWitStateAndScreen(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setUiWitStateAndScreen(int state) {
        startButton.setVisibility(state == CURRENT_STATE_PLAYING ? INVISIBLE : VISIBLE);
        if (sCurrentPlayer == this && state != CURRENT_STATE_PLAYING) {
            sCurrentPlayer = null;
        }
    }

    public static void releaseAllVideos() {
        if (sCurrentPlayer != null) {
            sCurrentPlayer.setUiWitStateAndScreen(CURRENT_STATE_NORMAL);
        }
    }

    /** Back goes to the player only to leave full screen, which this stand-in never enters. */
    public static boolean backPress() {
        return false;
    }
}
