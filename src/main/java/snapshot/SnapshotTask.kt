/*
 * When called, it does one of two jobs chosen by type: it captures a view as a low-quality JPEG
 * Base64 string, or it flushes and may release a snapshot controller. The view constructor holds
 * the view only weakly, so a collected view yields an empty string. apply ignores its input and
 * returns the wrapped object. A type other than the two constants makes call return that object
 * unchanged.
 */
package snapshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Base64
import android.view.View
import app.functional.ObjectFunction
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.Callable

class SnapshotTask : Callable<Any?>, ObjectFunction {

    /**
     * Holds a WeakReference to a View for the snapshot type, and otherwise the object passed in as
     * is.
     */
    private val obj: Any?
    private val type: Int

    constructor(view: View) {
        obj = WeakReference(view)
        type = TYPE_SNAPSHOT
    }

    constructor(obj: Any?, type: Int) {
        this.type = type
        this.obj = obj
    }

    override fun apply(input: Any?): Any? {
        return obj
    }

    @Throws(IOException::class)
    override fun call(): Any? {
        when (type) {
            TYPE_SNAPSHOT -> {
                val view = (obj as WeakReference<View>).get()
                // Zero-size views also return an empty string, since createBitmap rejects a width
                // or height of zero.
                if (view == null || view.width == 0 || view.height == 0) {
                    return ""
                }
                // RGB_565 stores two bytes per pixel with no alpha, e.g. a 100 by 200 view needs
                // 40,000 bytes.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
                val canvas = Canvas(bitmap)
                view.draw(canvas)
                val output = ByteArrayOutputStream()
                // Quality 10 out of 100 keeps the encoded string short. NO_WRAP keeps the Base64
                // output on one line.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 10, output)
                return Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP)
            }
            TYPE_CONTROLLER -> {
                val controller = obj as SnapshotController
                // Locking the controller makes the flush, the ready check and the release one step
                // for any other code that synchronizes on the same controller.
                synchronized(controller) {
                    if (controller.snapshot != null) {
                        controller.flush()
                        if (controller.isReady) {
                            controller.release()
                            controller.retryCount = 0
                        }
                    }
                }
                // The controller branch returns null whether or not a release happened.
                return null
            }
        }
        return obj
    }

    companion object {
        private const val TYPE_SNAPSHOT = 0x01
        private const val TYPE_CONTROLLER = 0x00
    }
}
