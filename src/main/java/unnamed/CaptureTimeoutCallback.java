package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.n0;
import androidx.annotation.v0;

/**
 * 超时动作：记录开始时间，每次获取到结果时检查，
 * 如果超过指定时长被包装的 action 仍未完成，则中止该 action。
 */
@v0(21)
class CaptureTimeoutCallback extends BaseAction {
    private long timeoutMillis;
    private long startTimeMillis;
    private BaseCaptureAction action;

    CaptureTimeoutCallback(long timeoutMillis, @n0 BaseCaptureAction action) {
        this.timeoutMillis = timeoutMillis;
        this.action = action;
    }

    @Override
    protected void recordStartTime(@n0 CaptureActionHandler holder) {
        // The start time is stored before super.recordStartTime runs.
        startTimeMillis = System.currentTimeMillis();
        super.recordStartTime(holder);
    }

    @n0
    @Override
    public BaseCaptureAction getAction() {
        return action;
    }

    @Override
    public void onCaptureCompleted(@n0 CaptureActionHandler holder, @n0 CaptureRequest request, @n0 TotalCaptureResult result) {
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
