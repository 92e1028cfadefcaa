package unnamed;

import android.hardware.Camera;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.engine.Camera1Engine;

import java.lang.reflect.Field;

/**
 * The Camera1 engine behind a CameraView, for the focus changes the voucher camera makes by long
 * press and tap. The served CameraView keeps its engine and the engine its Camera private, so both
 * are read from their fields.
 */
public class CameraEngine {
    private final Camera1Engine engine;

    private CameraEngine(Camera1Engine engine) {
        this.engine = engine;
    }

    /**
     * Throws ClassCastException when the view runs another engine than Camera1.
     */
    public static CameraEngine of(CameraView view) {
        return new CameraEngine((Camera1Engine) read(CameraView.class, view, "mCameraEngine"));
    }

    /**
     * Null while the camera is closed.
     */
    public Camera getmCamera() {
        return (Camera) read(Camera1Engine.class, engine, "mCamera");
    }

    /**
     * Applies the given parameters, with the focus mode the caller set on them, to the open camera.
     */
    public void applyDefaultFocus(Camera.Parameters parameters) {
        getmCamera().setParameters(parameters);
    }

    private static Object read(Class<?> owner, Object target, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
