// Stand-in for CardView's delegate between a card and its background, which the cardview library
// keeps package-private: a is the background, this$0 the card; b(...) records the shadow padding.
package p;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;

public class a_2 {
    public final Drawable a;
    public final CardView this$0;
    public final Rect shadowPadding = new Rect();

    public a_2(CardView card, Drawable background) {
        this.this$0 = card;
        this.a = background;
    }

    /** Whether the card keeps its content clear of the rounded corners. */
    public boolean a() {
        return this$0.getPreventCornerOverlap();
    }

    public void b(int left, int top, int right, int bottom) {
        shadowPadding.set(left, top, right, bottom);
    }
}
