/*
 * Tracks the state of one camera2 capture action and ties it to the holder that runs it. start
 * stores the holder and registers the action, binding at once if the holder already has a last
 * result, otherwise waiting for the next onCaptureStarted to bind. setState notifies every
 * registered callback of each change; reaching Integer.MAX_VALUE marks completion, unregisters the
 * action and fires onComplete. abort unregisters, runs onAbort and forces completion unless
 * already completed.
 */
package unnamed;

import com.otaliastudios.cameraview.engine.action.ActionCallback;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides utilities for basic CaptureAction.
 *
 * This class handles the {@link CaptureActionHandler} binding.
 * Users should call {@link #getHolder()} to acquire the caller.
 *
 * If {@link #start(CaptureActionHandler)} is called when last result
 * is delivered, {@link #onCaptureStarted(CaptureActionHandler, CaptureRequest)}
 * method will be skipped, and the holder is immediately bound.
 */
@RequiresApi(api = 21)
public abstract class BaseCaptureAction implements com.otaliastudios.cameraview.engine.action.Action {
    /**
     * Starts at 0; Integer.MAX_VALUE means completed, and any other value is a progress state
     * chosen by subclasses.
     */
    private int state;
    private com.otaliastudios.cameraview.engine.action.ActionHolder holder;
    /**
     * Set by start when the holder has no last result yet; cleared by the next onCaptureStarted
     * (which then binds) or by abort.
     */
    private boolean awaitingResult;
    private final List<ActionCallback> callbacks = new ArrayList<>();
    
    @NonNull
    protected com.otaliastudios.cameraview.engine.action.ActionHolder getHolder() {
        return holder;
    }
    
    /**
     * Abort on an already completed action only unregisters it and clears the waiting flag.
     * Otherwise onAbort runs first, then setState(Integer.MAX_VALUE) notifies callbacks, calls
     * removeAction again and runs onComplete, so subclasses see onAbort followed by onComplete.
     */
    @Override
    public final void abort(@NonNull com.otaliastudios.cameraview.engine.action.ActionHolder holder) {
        holder.removeAction(this);
        if (!isCompleted()) {
            onAbort(holder);
            setState(Integer.MAX_VALUE);
        }
        awaitingResult = false;
    }
    
    /**
     * A duplicate callback is ignored; a new one is told the current state at once, so a late
     * subscriber to a finished action receives Integer.MAX_VALUE immediately.
     */
    @Override
    public void addCallback(@NonNull ActionCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
            callback.onActionStateChanged(this, getState());
        }
    }
    
    /**
     * Overrides must call super so the holder field is set before the subclass starts its own work
     * here.
     */
    @CallSuper
    protected void bindHolder(@NonNull com.otaliastudios.cameraview.engine.action.ActionHolder holder) {
        this.holder = holder;
    }
    
    /**
     * Needs a holder, so call only after start; a key the camera does not report yields the
     * fallback instead of null.
     */
    @NonNull
    protected <T> T getCharacteristic(@NonNull CameraCharacteristics.Key<T> key, @NonNull T fallback) {
        T value = holder.getCharacteristics(this).get(key);
        return value != null ? value : fallback;
    }
    
    /**
     * Equal values are ignored, so callbacks and the completion steps fire once per real change;
     * for example setting 1 twice notifies only once.
     */
    protected final void setState(int newState) {
        if (newState != state) {
            state = newState;
            for (ActionCallback callback : callbacks) {
                callback.onActionStateChanged(this, state);
            }
            if (state == Integer.MAX_VALUE) {
                holder.removeAction(this);
                onComplete(holder);
            }
        }
    }
    
    @Override
    public final int getState() {
        return state;
    }
    
    public boolean isCompleted() {
        return state == Integer.MAX_VALUE;
    }
    
    /**
     * Binds only on the first capture start after a start call that found no last result; later
     * capture starts leave the binding alone.
     */
    @Override
    @CallSuper
    public void onCaptureStarted(@NonNull com.otaliastudios.cameraview.engine.action.ActionHolder holder, @NonNull CaptureRequest request) {
        if (awaitingResult) {
            bindHolder(holder);
            awaitingResult = false;
        }
    }
    
    @Override
    public void removeCallback(@NonNull ActionCallback callback) {
        callbacks.remove(callback);
    }
    
    @Override
    public final void start(@NonNull com.otaliastudios.cameraview.engine.action.ActionHolder holder) {
        // The holder is stored before registration so getHolder and getCharacteristic work even
        // while binding is still pending.
        this.holder = holder;
        holder.addAction(this);
        if (holder.getLastResult(this) != null) {
            bindHolder(holder);
        } else {
            awaitingResult = true;
        }
    }
    
    /**
     * Hook for subclasses; runs only when abort hits an action that is not yet completed.
     */
    protected void onAbort(@NonNull com.otaliastudios.cameraview.engine.action.ActionHolder holder) {}
    
    /**
     * Empty by default; subclasses override to read results and advance their state.
     */
    @Override
    public void onCaptureCompleted(@NonNull com.otaliastudios.cameraview.engine.action.ActionHolder holder,
                                   @NonNull CaptureRequest request,
                                   @NonNull TotalCaptureResult result) {}
    
    @Override
    public void onCaptureProgressed(@NonNull com.otaliastudios.cameraview.engine.action.ActionHolder holder,
                                    @NonNull CaptureRequest request,
                                    @NonNull CaptureResult result) {}
    
    /**
     * Hook run once when the state first reaches Integer.MAX_VALUE, after the action is
     * unregistered and callbacks are notified.
     */
    protected void onComplete(@NonNull com.otaliastudios.cameraview.engine.action.ActionHolder holder) {}
}
