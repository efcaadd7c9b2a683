// Stand-in for AndroidX Media3 (androidx.media3, not served): only the members the app calls.
package androidx.media3.exoplayer.video.spherical;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;

public final class SphericalGLSurfaceView extends GLSurfaceView {
    public SphericalGLSurfaceView(Context context) {
        super(context);
    }

    /** A new surface texture from the renderer; nothing renders 360° video here. */
    public static void b(SphericalGLSurfaceView view, SurfaceTexture surfaceTexture) {
    }
}
