/*
 * Plays a spoken announcement from asset clips: an intro clip, then one digit clip per entry of
 * the sequence list. Construction reads the language preference into static asset names, then
 * prepares one intro player and one player per digit clip. Playback is chained by completion
 * listeners: each player's completion calls playNext, which advances the shared index and starts
 * the next clip. For this reason setmPlayerSequence must be called before start.
 */
package com.galtarex.video.widget;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.util.Log;

import com.galtarex.video.app.MyApplication;
import com.galtarex.video.constant.LotterySettingConstant;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NumbersPlayer {
    private List<MediaPlayer> mNumberMediaPlayers;
    private List<Integer> mPlayerSequence = new ArrayList<>();

    private MediaPlayer mPreMediaPlayer;
    private int mCurrentPlayIndex = 0;
    private Context mContext;

    private static final String preResourceName_hainan = "sound/pre.ogg";
    private static final String preResourceName_mandarin = "sound/pre_mandarin.ogg";
    private static final String[] numbersSoundResouseName_hainan_Array = {"sound/0_hn.ogg", "sound/1_hn.ogg", "sound/2_hn.ogg",
            "sound/3_hn.ogg", "sound/4_hn.ogg", "sound/5_hn.ogg", "sound/6_hn.ogg", "sound/7_hn.ogg",
            "sound/8_hn.ogg", "sound/9_hn.ogg"};
    private static final String[] numbersSoundResouseName_mandarin_Array = {"sound/0_mand.ogg", "sound/1_mand.ogg", "sound/2_mand.ogg",
            "sound/3_mand.ogg", "sound/4_mand.ogg", "sound/5_mand.ogg", "sound/6_mand.ogg", "sound/7_mand.ogg",
            "sound/8_mand.ogg", "sound/9_mand.ogg"};
    /**
     * These are static, so the language chosen by one instance also applies to players built later
     * by any other instance.
     */
    private static String preResouceName = preResourceName_hainan;
    private static String[] numbersSoundResouseNameArray = numbersSoundResouseName_hainan_Array;

    public NumbersPlayer(Context pContext) {
        mContext = pContext;
        initNumbersPlayer();
    }

    /**
     * 初始化播放器
     */
    public void initNumbersPlayer() {
        initSoundLanuage();
        initPrePlayer();
        initNumberMediaPlayers();
    }

    //初始化语音播报
    public void initSoundLanuage() {
        // A stored value that matches neither case leaves the asset names as they were, which is
        // the hainan set at first.
        int _soundConfigValue = PreferenceManager.getDefaultSharedPreferences(MyApplication.instance()).getInt("sound_setting", LotterySettingConstant.DEFAULTSOUNDSETTING);
        switch (_soundConfigValue) {
            case LotterySettingConstant.MANDARIN:
                preResouceName = preResourceName_mandarin;
                numbersSoundResouseNameArray = numbersSoundResouseName_mandarin_Array;
                break;
            case LotterySettingConstant.HAINANNESE:
                preResouceName = preResourceName_hainan;
                numbersSoundResouseNameArray = numbersSoundResouseName_hainan_Array;
                break;
        }
    }

    private void initPrePlayer() {
        mPreMediaPlayer = new MediaPlayer();
        AssetFileDescriptor fd;
        try {
            fd = mContext.getResources().getAssets().openFd(preResouceName);
            // The descriptor is closed once setDataSource has taken it. prepare then loads the
            // clip synchronously, so start can play it at once.
            mPreMediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            fd.close();
            mPreMediaPlayer.prepare();
            mPreMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    playNext();
                }


            });
        } catch (IOException e) {
            // On failure the intro player stays unprepared, and the error is only logged.
            e.printStackTrace();
            Log.e("initPrePlayer", e.toString());
        }
    }

    private void initNumberMediaPlayers() {
        mNumberMediaPlayers = new ArrayList<>();
        for (int i = 0; i < numbersSoundResouseNameArray.length; i++) {
            MediaPlayer _player = new MediaPlayer();
            AssetFileDescriptor fd;
            try {
                fd = mContext.getResources().getAssets().openFd(NumbersPlayer.numbersSoundResouseNameArray[i]);
                _player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                fd.close();
                _player.prepare();
                _player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        playNext();
                    }
                });
                // A clip that fails to open is logged and skipped. Only prepared players are
                // added, in array order.
                mNumberMediaPlayers.add(_player);
            } catch (IOException e) {
                Log.e("initNumberMediaPlayers", e.getMessage());
            }
        }

    }

    /**
     * Returns the live list, not a copy, so edits through it change what the next playback
     * announces.
     */
    public List<Integer> getmPlayerSequence() {
        return mPlayerSequence;
    }

    public void setmPlayerSequence(List<Integer> mPlayerSequence) {
        this.mPlayerSequence = mPlayerSequence;
    }

    private void playNext() {

        // For the sequence [3, 0, 7], the intro's completion moves the index from -1 to 0 and
        // plays player 3, then player 0, then player 7. When 7 finishes, 2 + 1 < 3 fails, the
        // index resets to 0 and the chain ends.
        if (mCurrentPlayIndex + 1 < mPlayerSequence.size()) {
            mCurrentPlayIndex++;
            mNumberMediaPlayers.get(mPlayerSequence.get(mCurrentPlayIndex)).start();
        } else {
            mCurrentPlayIndex = 0;
            return;
        }


    }

    public void start() {
        // The index starts at -1 so that the intro's completion, through playNext, advances to
        // sequence entry 0.
        mCurrentPlayIndex = -1;
        mPreMediaPlayer.start();
    }

    /**
     * Pauses only the players that are playing. The index is kept, and nothing in this class
     * resumes them.
     */
    public void pause() {
        if (mPreMediaPlayer.isPlaying()) {
            mPreMediaPlayer.pause();
        }
        for (int i = 0; i < mNumberMediaPlayers.size(); i++) {
            if (mNumberMediaPlayers.get(i).isPlaying()) {
                mNumberMediaPlayers.get(i).pause();
            }
        }
    }

    /**
     * Playing players are paused and rewound to the start, but the sequence index is not reset; a
     * later start sets it again.
     */
    public void stop() {
        if (mPreMediaPlayer.isPlaying()) {
            mPreMediaPlayer.pause();
            mPreMediaPlayer.seekTo(0);
        }
        for (int i = 0; i < mNumberMediaPlayers.size(); i++) {
            if (mNumberMediaPlayers.get(i).isPlaying()) {
                mNumberMediaPlayers.get(i).pause();
                mNumberMediaPlayers.get(i).seekTo(0);
            }
        }
    }

    /**
     * After this none of the players can be used, so more playback needs initNumbersPlayer or a
     * new NumbersPlayer.
     */
    public void release() {
        mPreMediaPlayer.release();
        for (MediaPlayer _player : mNumberMediaPlayers) {
            _player.release();
        }
    }


}
