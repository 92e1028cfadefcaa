package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * An interface for handle capture action.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public interface CaptureActionHandler {

    /**
     * Get builder from the action which associates to this request.
     *
     * @param requestTag request tag.
     * @return builder.
     */
    @NonNull
    CaptureRequest.Builder getBuilder(@NonNull com.otaliastudios.cameraview.engine.action.Action requestTag);

    /**
     * Apply builder to session.
     *
     * @param requestTag request tag.
     * @throws CameraAccessException If camera device is unavailable or error.
     */
    void applyBuilder(@NonNull com.otaliastudios.cameraview.engine.action.Action requestTag, @NonNull CaptureRequest.Builder builder)
            throws CameraAccessException;

    /**
     * Apply actions state to session.
     *
     * @param requestTag request tag.
     */
    void applyBuilder(@NonNull com.otaliastudios.cameraview.engine.action.Action requestTag);

    /**
     * Add a new Action.
     */
    void addAction(@NonNull com.otaliastudios.cameraview.engine.action.Action action);

    /**
     * Remove an Action.
     */
    void removeAction(@NonNull com.otaliastudios.cameraview.engine.action.Action action);

    /**
     * Get the last result of the action.
     *
     * @param requestTag request tag.
     * @return last result.
     */
    @Nullable
    TotalCaptureResult getLastResult(@NonNull com.otaliastudios.cameraview.engine.action.Action requestTag);

    /**
     * Get the characteristics which associate to th device.
     *
     * @param requestTag request tag.
     * @return characteristics.
     */
    @NonNull
    CameraCharacteristics getCharacteristics(@NonNull com.otaliastudios.cameraview.engine.action.Action requestTag);

}
