/*
 * Single-method callback that paints onto a supplied Android Canvas.
 */
package app.geometry;

import android.graphics.Canvas;

public interface Drawable2 {

    void draw(Canvas canvas);
}
