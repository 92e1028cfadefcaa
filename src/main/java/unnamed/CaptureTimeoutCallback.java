/*
 * Gives a wrapped capture action a deadline: the start time is recorded when the handler starts
 * this action, and each completed capture result checks the deadline and aborts the wrapped action
 * once it has passed. Nothing is checked between results.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * 超时动作：记录开始时间，每次获取到结果时检查，
 * 如果超过指定时长被包装的 action 仍未完成，则中止该 action。
 */
@RequiresApi(21)
class CaptureTimeoutCallback extends BaseAction {
    private long timeoutMillis;
    private long startTimeMillis;
    private BaseCaptureAction action;

    CaptureTimeoutCallback(long timeoutMillis, @NonNull BaseCaptureAction action) {
        this.timeoutMillis = timeoutMillis;
        this.action = action;
    }

    @Override
    protected void recordStartTime(@NonNull CaptureActionHandler holder) {
        // Wall-clock start that onCaptureCompleted compares against; it is only set here, so a
        // result handled before this call compares against zero.
        startTimeMillis = System.currentTimeMillis();
        super.recordStartTime(holder);
    }

    @NonNull
    @Override
    public BaseCaptureAction getAction() {
        return action;
    }

    @Override
    public void onCaptureCompleted(@NonNull CaptureActionHandler holder, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
        super.onCaptureCompleted(holder, request, result);
        //已经完成则不再检查超时
        if (isCompleted()) {
            return;
        }
        //如果当前时间已经大于 开始时间＋超时时长，则中止任务。
        if (System.currentTimeMillis() > startTimeMillis + timeoutMillis) {
            getAction().abort(holder);
        }
    }
}
