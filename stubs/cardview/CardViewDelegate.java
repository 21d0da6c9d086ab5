// Stand-in for CardView's delegate between a card and its background, which the cardview library
// keeps package-private: the card, its background, and the shadow padding that setShadowPadding
// records.
package cardview;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;

public class CardViewDelegate {
    public final Drawable cardBackground;
    public final CardView cardView;
    public final Rect shadowPadding = new Rect();

    public CardViewDelegate(CardView card, Drawable background) {
        this.cardView = card;
        this.cardBackground = background;
    }

    /** Whether the card keeps its content clear of the rounded corners. */
    public boolean getPreventCornerOverlap() {
        return cardView.getPreventCornerOverlap();
    }

    public void setShadowPadding(int left, int top, int right, int bottom) {
        shadowPadding.set(left, top, right, bottom);
    }
}
