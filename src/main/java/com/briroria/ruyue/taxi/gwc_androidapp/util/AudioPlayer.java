/*
 * Plays short audio clips from the app's raw resources by name, through one shared enum instance
 * that holds at most one MediaPlayer. Each play call first releases any current player and then
 * builds a new one. Finishing a clip only notifies the listener; the player stays allocated until
 * the next play or stop.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.util;

import android.media.MediaPlayer;

import com.briroria.ruyue.coach.client.lib_log.RyLog;
import com.briroria.ruyue.lib_common.base.application.context.AppContextHolder;

public enum AudioPlayer {

    INSTANCE;

    private static final String TAG = AudioPlayer.class.getSimpleName();
    /**
     * Only player this singleton owns; null when nothing has been created or after stop released
     * it.
     */
    private MediaPlayer mMediaPlayer;

    public boolean isPlay() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    public void play(final String resourceName, final OnCompletionListener listener) {
        // 按名称在 raw 资源中查找音频
        int audioId = AppContextHolder.getContext().getResources().getIdentifier(resourceName, "raw", AppContextHolder.getContext().getPackageName());
        // getIdentifier returns 0 for an unknown name, so nothing happens and any clip already
        // playing keeps going, because stop is only reached after this check.
        if (audioId <= 0) {
            return;
        }
        // Releases the previous player before a new one replaces the field, so only one clip plays
        // at a time.
        stop();

        try {
            // MediaPlayer.create returns null when it cannot prepare the resource; the calls below
            // then throw, and the catch logs it instead of crashing.
            mMediaPlayer = MediaPlayer.create(AppContextHolder.getContext(), audioId);
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (listener != null) {
                        listener.onComplete();
                    }
                }
            });
            mMediaPlayer.start();
        } catch (Exception e) {
            RyLog.e(TAG, "start", e);
        }
    }

    public void stop() {
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.release();
                // Cleared so isPlay reports false and a second stop call skips the released
                // player.
                mMediaPlayer = null;
            }
        } catch (Exception e) {
            RyLog.e(TAG, "stop", e);
        }
    }

    public interface OnCompletionListener {
        void onComplete();
    }

}
