package app.util;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.manager.h_2;

import h6.d_2;
import h6.f_2;

import j4.je0;
import j4.vk0;
import j4.wk0;

import u6.n0_2;
import u6.o0_2;
import u6.r_2;

public final class CardViewBridge implements h_2, wk0 {
    public static final CardViewBridge INSTANCE = new CardViewBridge();
    public static final je0 cacheHolder = new je0(1);

    /**
     * Expects min <= max. If min > max, values below min give min and the rest give max, e.g.
     * clamp(5, 10, 3) is 10 and clamp(12, 10, 3) is 3.
     */
    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * Returns null unless element is an i6.a_2 and context has an entry under o0_2.g.
     */
    public static final n0_2 findContextElement(d_2 element, f_2 context) {
        if (!(element instanceof i6.a_2)) {
            return null;
        }
        if (context.get(o0_2.g) == null) {
            return null;
        }
        i6.a_2 frame = (i6.a_2) element;
        n0_2 found;
        // Walk up the chain until an r_2 or the end stops it, or an n0_2 is found.
        while (true) {
            if (!(frame instanceof r_2)) {
                frame = frame.b();
                if (frame != null) {
                    if (frame instanceof n0_2) {
                        found = (n0_2) frame;
                        break;
                    }
                    continue;
                }
            }
            found = null;
            break;
        }
        if (found != null) {
            // Finding a matching element ends in a NullPointerException.
            throw null;
        }
        return found;
    }

    @Override // com.bumptech.glide.manager.h_2
    public void a() {
    }


    public p.b_2 getCardState(p.a_2 card) {
        // card must be a CardView.a whose field a holds a p.b_2; anything else throws
        // ClassCastException.
        return (p.b_2) ((CardView.a) card).a;
    }


    public float getRadius(p.a_2 card) {
        return getCardState(card).e;
    }

    @Override // j4.wk0
    public void e(Object obj) {
        ((vk0) obj).i();
    }

    public void updateCardLayout(p.a_2 card, float radius) {
        p.b_2 cardState = getCardState(card);
        CardView.a delegate = (CardView.a) card;
        boolean useCompatPadding = delegate.this$0.getUseCompatPadding();
        boolean preventCornerOverlap = delegate.a();
        // State changes and the redraw happen only when radius or a flag differs, so unchanged
        // calls cause no redraw.
        if (radius != cardState.e || cardState.f != useCompatPadding || cardState.g != preventCornerOverlap) {
            cardState.e = radius;
            cardState.f = useCompatPadding;
            cardState.g = preventCornerOverlap;
            cardState.c(null);
            cardState.invalidateSelf();
        }
        // Without compat padding, any earlier padding is reset to zero.
        if (!delegate.this$0.getUseCompatPadding()) {
            delegate.b(0, 0, 0, 0);
        } else {
            // Reads the radius back after the state update above, so the new radius is used.
            float cardRadius = getRadius(card);
            float elevation = getElevation(card);
            // Rounded up, so 4.2 becomes 5 and padding never falls below the computed value.
            int horizontalPadding = (int) Math.ceil(p.c_2.a(cardRadius, elevation, delegate.a()));
            int verticalPadding = (int) Math.ceil(p.c_2.b(cardRadius, elevation, delegate.a()));
            delegate.b(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }
    }



    public float getElevation(p.a_2 card) {
        return getCardState(card).a;
    }
}
