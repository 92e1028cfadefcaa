/*
 * Builds the EGL display, config, context and pbuffer surface together in create, since the
 * constructor is private, and keeps the three handles for the life of the object. makeCurrent
 * binds the context and surface to the calling thread. release unbinds them, destroys the surface
 * and context, and frees the calling thread's EGL state, so it belongs on the rendering thread
 * once rendering ends.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

/**
 * An offscreen EGL (GLES 2) context on a 1x1 pbuffer, for GL rendering on a worker thread:
 * create it, make it current on the thread that renders, release it when that thread ends.
 */
public final class GlContext {
    private final EGLDisplay display;
    private final EGLContext context;
    private final EGLSurface surface;

    private GlContext(EGLDisplay display, EGLContext context, EGLSurface surface) {
        this.display = display;
        this.context = context;
        this.surface = surface;
    }

    public static GlContext create() {
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // The major and minor version land in version[0] and version[1].
        EGL14.eglInitialize(display, version, 0, version, 1);
        int[] attribs = {EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
                EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // Asks for at most one config with 8 bits per RGBA channel; that first match serves both
        // the context and the surface.
        EGL14.eglChooseConfig(display, attribs, 0, configs, 0, 1, count, 0);
        EGLContext context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT,
                new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        EGLSurface surface = EGL14.eglCreatePbufferSurface(display, configs[0],
                new int[]{EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
        return new GlContext(display, context, surface);
    }

    public void makeCurrent() {
        EGL14.eglMakeCurrent(display, surface, surface, context);
    }

    public void release() {
        // Unbinding first lets the destroy calls below take effect at once, rather than waiting
        // until the context stops being current.
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(display, surface);
        EGL14.eglDestroyContext(display, context);
        EGL14.eglReleaseThread();
    }
}
