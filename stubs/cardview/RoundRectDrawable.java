// Stand-in for CardView's rounded-rectangle background, which the cardview library keeps
// package-private: its elevation and corner radius, whether the card uses compat padding, and
// whether it keeps its content clear of the corners.
package cardview;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class RoundRectDrawable extends Drawable {
    public float elevation;
    public float radius;
    public boolean useCompatPadding;
    public boolean preventCornerOverlap;
    private final RectF shape = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundRectDrawable(int color, float radius, float elevation) {
        paint.setColor(color);
        this.radius = radius;
        this.elevation = elevation;
    }

    /** Fits the shape to bounds (null: the drawable's own), inside the shadow with compat padding. */
    public void updateBounds(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        shape.set(bounds);
        if (useCompatPadding) {
            float horizontal = ShadowPadding.horizontal(radius, elevation, preventCornerOverlap);
            float vertical = ShadowPadding.vertical(radius, elevation, preventCornerOverlap);
            shape.inset(horizontal, vertical);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(shape, radius, radius, paint);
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
