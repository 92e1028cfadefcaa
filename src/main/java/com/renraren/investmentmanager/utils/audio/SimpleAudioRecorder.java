/*
 * Records microphone audio to an AAC .m4a file with one shared recorder. MediaRecorder setup,
 * start and stop run on a background HandlerThread, and results come back through a main-thread
 * handler. Once recording begins, a 100 ms tick reports level and elapsed time until stopRecord,
 * cancelRecord or the time limit calls finishRecord. finishRecord clears the shared fields at
 * once, so a new recording can start while the old one is still stopping.
 */
package com.renraren.investmentmanager.utils.audio;

import android.app.Activity;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.audio.exception.AudioException;

import java.io.File;

/**
 * 语音消息录音（AAC，存到语音目录）。录音中每 100ms 在主线程回报音量（分贝）和已录时长，
 * 满 60 秒自动结束。结束回调 onCompletion(录音器, 文件路径)；取消时删除文件，路径为 null。
 * 录音器的开始与结束在单独的录音线程上执行。
 */
public class SimpleAudioRecorder {

    /**
     * Every method is called through the main-thread handler; recordingDB and recordingWatch fire
     * on each tick, and onCompletion once per finish that found an active recorder.
     */
    public interface RecordCallback {
        void onStart();

        void recordingDB(double db);

        void recordingWatch(int recordMillis);

        void onError(Exception e);

        void onCompletion(SimpleAudioRecorder audio, String path);
    }

    /**
     * 在录音线程上执行的操作
     */
    public interface RecorderCallback {
        void onHandler(Handler handler);
    }

    private static final int MAX_LENGTH = 60 * 1000;
    private static final long TICK = 100L;
    private static final SimpleAudioRecorder INSTANCE = new SimpleAudioRecorder();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private HandlerThread recordThread;
    private Handler recordHandler;
    private MediaRecorder mediaRecorder;
    private RecordCallback callback;
    private String recordPath;
    private long startTime;
    private int recordLength;

    private final Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            MediaRecorder recorder = mediaRecorder;
            RecordCallback cb = callback;
            // finishRecord may already have cleared these; the tick then ends without rescheduling
            // itself.
            if (recorder == null || cb == null) {
                return;
            }
            // Measured on the monotonic clock from startTime; once it reaches 60000 the tick stops
            // the recording instead of posting itself again.
            recordLength = (int) (SystemClock.elapsedRealtime() - startTime);
            int amplitude = recorder.getMaxAmplitude();
            // getMaxAmplitude gives the peak since its previous call, and 20·log10 turns it into
            // decibels: 1000 gives 60, the maximum 32767 about 90.3. Values of 0 or 1 report 0,
            // which also avoids log10(0).
            cb.recordingDB(amplitude > 1 ? 20 * Math.log10(amplitude) : 0);
            cb.recordingWatch(recordLength);
            if (recordLength >= MAX_LENGTH) {
                stopRecord();
            } else {
                mainHandler.postDelayed(this, TICK);
            }
        }
    };

    private SimpleAudioRecorder() {
    }

    public static SimpleAudioRecorder getInstance() {
        return INSTANCE;
    }

    /**
     * Creates the thread lazily; stopInternalRecord nulls these fields, so the first call after a
     * teardown starts a fresh thread.
     */
    private void onRecorderThread(RecorderCallback action) {
        if (recordThread == null) {
            recordThread = new HandlerThread("SimpleAudioRecorder");
            recordThread.start();
            recordHandler = new Handler(recordThread.getLooper());
        }
        CallbackUtils.invoke(recordHandler, new RecorderHandlerCallback(action));
    }

    public void startRecord(Activity activity, RecordCallback recordCallback) {
        // Starting over an active recording cancels it first: its file is deleted and its old
        // callback gets a null path.
        if (mediaRecorder != null) {
            cancelRecord();
        }
        callback = recordCallback;
        recordLength = 0;
        File dir = new File(PathConstants.AUDIO_DIR);
        dir.mkdirs();
        recordPath = new File(dir, System.currentTimeMillis() + ".m4a").getAbsolutePath();
        MediaRecorder recorder = new MediaRecorder();
        mediaRecorder = recorder;
        String path = recordPath;
        onRecorderThread(handler -> handler.post(() -> {
            try {
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                recorder.setOutputFile(path);
                recorder.prepare();
                recorder.start();
                mainHandler.post(() -> {
                    // A stop, cancel or newer start may have happened during preparation; the
                    // identity check drops this late start so no onStart or tick runs for a
                    // recording that is no longer current.
                    if (mediaRecorder != recorder) {
                        return;
                    }
                    startTime = SystemClock.elapsedRealtime();
                    recordCallback.onStart();
                    mainHandler.postDelayed(tickTask, TICK);
                });
            } catch (Exception e) {
                mainHandler.post(() -> {
                    if (mediaRecorder == recorder) {
                        mediaRecorder = null;
                        callback = null;
                    }
                    recorder.release();
                    recordCallback.onError(new AudioException(ResourceUtils.getStringById(R.string.voice_message_file_exception_please_try_again)));
                });
            }
        }));
    }

    /**
     * 当前录音已录的毫秒数
     */
    public int getRecordLength() {
        return recordLength;
    }

    /**
     * 录音时长（毫秒），在主线程回调
     */
    public void getRecordLength(ActionCallback<Integer> lengthCallback) {
        // The value is read now and delivered later, so the callback gets the length at call time.
        int length = recordLength;
        mainHandler.post(() -> lengthCallback.call(length));
    }

    public void stopRecord() {
        finishRecord(false);
    }

    public void cancelRecord() {
        finishRecord(true);
    }

    private void finishRecord(boolean cancel) {
        // Ticks are removed first so none reports on a recording being torn down.
        mainHandler.removeCallbacks(tickTask);
        MediaRecorder recorder = mediaRecorder;
        RecordCallback cb = callback;
        String path = recordPath;
        // Cleared before the stop runs, so a startRecord right after this sees no active recorder
        // and doesn't cancel again.
        mediaRecorder = null;
        callback = null;
        recordPath = null;
        if (recorder == null) {
            return;
        }
        onRecorderThread(handler -> handler.post(() -> {
            boolean ok = true;
            try {
                // MediaRecorder.stop throws a RuntimeException when no valid audio was captured,
                // such as a stop right after start; that counts as not saved.
                recorder.stop();
            } catch (RuntimeException e) {
                ok = false;
            }
            recorder.release();
            // Saved only when stop succeeded and this wasn't a cancel; otherwise the file is
            // deleted and onCompletion gets null.
            final boolean saved = ok && !cancel;
            if (!saved) {
                new File(path).delete();
            }
            mainHandler.post(() -> {
                if (cb != null) {
                    cb.onCompletion(SimpleAudioRecorder.this, saved ? path : null);
                }
                // The thread is ended only if no new recording began meanwhile; otherwise it stays
                // for that recording.
                if (mediaRecorder == null) {
                    stopInternalRecord();
                }
            });
        }));
    }

    /**
     * 录音完成后结束录音线程，下次录音时重新创建
     */
    private void stopInternalRecord() {
        Handler handler = recordHandler;
        recordHandler = null;
        recordThread = null;
        CallbackUtils.invoke(handler, StopRecordCallback.INSTANCE);
    }

    static void quitHandlerLooper(Handler handler) {
        handler.getLooper().quitSafely();
    }
}
