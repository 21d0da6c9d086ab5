// Stand-in for CardView's rounded-rectangle background, which the cardview library keeps
// package-private: a is the elevation, e the corner radius, f whether the card uses compat
// padding, g whether it keeps its content clear of the corners.
package p;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class b_2 extends Drawable {
    public float a;
    public float e;
    public boolean f;
    public boolean g;
    private final RectF shape = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public b_2(int color, float radius, float elevation) {
        paint.setColor(color);
        this.e = radius;
        this.a = elevation;
    }

    /** Fits the shape to bounds (null: the drawable's own), inside the shadow when f is set. */
    public void c(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        shape.set(bounds);
        if (f) {
            float horizontal = c_2.a(e, a, g);
            float vertical = c_2.b(e, a, g);
            shape.inset(horizontal, vertical);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(shape, e, e, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
