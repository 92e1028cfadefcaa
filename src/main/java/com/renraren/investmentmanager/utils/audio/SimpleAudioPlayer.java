/*
 * Wraps one MediaPlayer in a process-wide singleton whose fields are updated from main-thread
 * callbacks. startPlay stops any current clip, creates a player and prepares it asynchronously.
 * The prepared callback seeks, starts playback and begins a progress task that reposts itself.
 * Every way playback can end goes through finish: natural completion, an error, failed setup or
 * stopPlay. finish clears the task, listener, path and player before reporting.
 */
package com.renraren.investmentmanager.utils.audio;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

/**
 * 语音消息播放（同一时间只播放一条）。播放中每 100ms 回报一次进度；
 * 播完回调 onCompletion(true)，被停止或出错回调 onCompletion(false)。
 * 开始播放时为该页面注册距离传感器，贴近耳朵时切到听筒。
 */
public class SimpleAudioPlayer {

    public interface OnPlayListener {
        void prepare(int totalProgress);

        void progress(int currentProgress, int totalProgress);

        void onCompletion(Boolean isCompleted);
    }

    private static final long PROGRESS_INTERVAL = 100L;
    private static final SimpleAudioPlayer INSTANCE = new SimpleAudioPlayer();

    /**
     * The handler uses the main looper, so progress callbacks reach the listener on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private String audioPath;
    private OnPlayListener listener;
    private SimpleAudioSensor audioSensor;
    private AppCompatActivity sensorActivity;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            // The task keeps reposting while both a player and a listener exist, even when paused,
            // but reports only while playing. finish nulls both fields and removes the task, which
            // ends the loop.
            if (mediaPlayer != null && listener != null) {
                if (mediaPlayer.isPlaying()) {
                    listener.progress(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
                }
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    private SimpleAudioPlayer() {
    }

    public static SimpleAudioPlayer getInstance() {
        return INSTANCE;
    }

    /**
     * 从 progress（毫秒）处开始播放 path；正在播放的语音先停止
     */
    public void startPlay(AppCompatActivity activity, String path, OnPlayListener onPlayListener, int progress) {
        // Ending the old clip first sends onCompletion(false) to its listener before the new
        // listener is stored.
        stopPlay();
        // A sensor is built only on API 23 and up, and only when the activity changes; replaying
        // in the same activity reuses the existing sensor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity != null && activity != sensorActivity) {
            sensorActivity = activity;
            audioSensor = new SimpleAudioSensor(activity);
        }
        audioPath = path;
        listener = onPlayListener;
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            // A start offset of 0 or below, or at or beyond the duration, is ignored and playback
            // starts from 0; with an 8000 ms clip, a progress of 3000 seeks to 3000.
            if (progress > 0 && progress < mp.getDuration()) {
                mp.seekTo(progress);
            }
            mp.start();
            if (listener != null) {
                // This reads the current listener field, so a listener already cleared by finish
                // is not called.
                listener.prepare(mp.getDuration());
            }
            // Progress polling starts only after prepare, so no ticks fire while the clip is
            // preparing.
            handler.postDelayed(progressTask, PROGRESS_INTERVAL);
        });
        player.setOnCompletionListener(mp -> finish(true));
        player.setOnErrorListener((mp, what, extra) -> {
            finish(false);
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            finish(false);
        }
    }

    private void finish(boolean completed) {
        handler.removeCallbacks(progressTask);
        // The listener is copied and all fields are cleared before the callback, so a startPlay
        // called from onCompletion sets up fresh state that this call does not then erase.
        OnPlayListener l = listener;
        listener = null;
        audioPath = null;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (l != null) {
            l.onCompletion(completed);
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void pausePlay() {
        if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void resumePlay() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    /**
     * 回退 backMillis 毫秒后继续播放（切换输出设备时补上被打断的部分）
     */
    public void resumePlayBySeek(int backMillis) {
        if (mediaPlayer != null) {
            // The position is clamped at 0: at 5000 ms with backMillis 1000, playback restarts at
            // 4000; at 500 ms it restarts at 0.
            mediaPlayer.seekTo(Math.max(0, mediaPlayer.getCurrentPosition() - backMillis));
            mediaPlayer.start();
        }
    }

    /**
     * 停止播放，回调 onCompletion(false)
     */
    public void stopPlay() {
        if (mediaPlayer != null) {
            // When nothing is loaded this does nothing, so onCompletion is never sent twice.
            finish(false);
        }
    }

    /**
     * 停止播放并把输出恢复到扬声器
     */
    public void stopAndResetPlay() {
        stopPlay();
        if (audioSensor != null) {
            // The sensor survives stops and is reset only here.
            audioSensor.reset();
        }
    }

    /**
     * 被撤回的语音正在播放时停止
     */
    public void audioRecall(String path) {
        // Compares against the path of the clip currently loaded; a different or empty path leaves
        // playback alone.
        if (!TextUtils.isEmpty(path) && path.equals(audioPath)) {
            stopPlay();
        }
    }

    /**
     * 音频文件时长（毫秒），读不到时为 0
     */
    public long getAudioLength(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration is a millisecond string; a non-numeric value throws
            // NumberFormatException, which the RuntimeException catch turns into 0.
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                // release() declares IOException from API 29, hence the broad catch.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
