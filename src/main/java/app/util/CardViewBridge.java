/*
 * Links a card view's delegate to its RoundRectDrawable background. It reads the radius and
 * elevation from that drawable, writes new radius and padding flags into it, and then sets the
 * delegate's shadow padding from those values. It also holds a clamp helper and a lookup that
 * walks a coroutine's caller frames to find an UndispatchedCoroutine.
 */
package app.util;

import cardview.CardViewDelegate;
import cardview.RoundRectDrawable;
import cardview.ShadowPadding;

import com.bumptech.glide.manager.h_2;

import coroutines.UndispatchedMarker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import j4.je0;
import j4.vk0;
import j4.wk0;

import kotlinx.coroutines.DispatchedCoroutine;
import kotlinx.coroutines.UndispatchedCoroutine;

public final class CardViewBridge implements h_2, wk0 {
    public static final CardViewBridge INSTANCE = new CardViewBridge();
    public static final je0 cacheHolder = new je0(1);

    /**
     * If min is greater than max, value is compared with min first, so clamp(5, 10, 0) returns 10;
     * clamp(15, 0, 10) returns 10.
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
     * Returns null unless element is a CoroutineStackFrame and context has an entry under UndispatchedMarker.KEY.
     */
    public static final UndispatchedCoroutine findContextElement(Continuation element, CoroutineContext context) {
        if (!(element instanceof CoroutineStackFrame)) {
            return null;
        }
        if (context.get(UndispatchedMarker.KEY) == null) {
            return null;
        }
        // The starting frame is never returned: it is only tested for being a DispatchedCoroutine,
        // which ends the search at once, and the search proper begins with its caller.
        CoroutineStackFrame frame = (CoroutineStackFrame) element;
        UndispatchedCoroutine found;
        // Walk up the chain until a DispatchedCoroutine or the end stops it, or an
        // UndispatchedCoroutine is found.
        while (true) {
            if (!(frame instanceof DispatchedCoroutine)) {
                frame = frame.getCallerFrame();
                if (frame != null) {
                    if (frame instanceof UndispatchedCoroutine) {
                        found = (UndispatchedCoroutine) frame;
                        break;
                    }
                    continue;
                }
            }
            found = null;
            break;
        }
        return found;
    }

    @Override // com.bumptech.glide.manager.h_2
    public void a() {
    }


    public RoundRectDrawable getCardState(CardViewDelegate card) {
        // card's background must be a RoundRectDrawable; anything else throws
        // ClassCastException.
        return (RoundRectDrawable) card.cardBackground;
    }


    /**
     * Casts the background the same way as getCardState.
     */
    public float getRadius(CardViewDelegate card) {
        return getCardState(card).radius;
    }

    /**
     * Any argument that is not a vk0 throws ClassCastException.
     */
    @Override // j4.wk0
    public void e(Object obj) {
        ((vk0) obj).i();
    }

    public void updateCardLayout(CardViewDelegate card, float radius) {
        RoundRectDrawable cardState = getCardState(card);
        CardViewDelegate delegate = card;
        boolean useCompatPadding = delegate.cardView.getUseCompatPadding();
        boolean preventCornerOverlap = delegate.getPreventCornerOverlap();
        // The fields are written and the drawable updated and invalidated only when at least one
        // of the three values differs, so a repeat call with the same values skips the redraw.
        if (radius != cardState.radius || cardState.useCompatPadding != useCompatPadding
                || cardState.preventCornerOverlap != preventCornerOverlap) {
            cardState.radius = radius;
            cardState.useCompatPadding = useCompatPadding;
            cardState.preventCornerOverlap = preventCornerOverlap;
            cardState.updateBounds(null);
            cardState.invalidateSelf();
        }
        // The padding flag is read again from cardView here, not taken from the local copy above.
        if (!delegate.cardView.getUseCompatPadding()) {
            delegate.setShadowPadding(0, 0, 0, 0);
        } else {
            // This reads back the radius just stored, so it equals the radius argument.
            float cardRadius = getRadius(card);
            float elevation = getElevation(card);
            // Math.ceil rounds up, so 4.2 becomes 5 and the padding is never below the computed
            // extent.
            int horizontalPadding = (int) Math.ceil(
                    ShadowPadding.horizontal(cardRadius, elevation, delegate.getPreventCornerOverlap()));
            int verticalPadding = (int) Math.ceil(
                    ShadowPadding.vertical(cardRadius, elevation, delegate.getPreventCornerOverlap()));
            // The horizontal value fills the first and third slots, and the vertical value fills
            // the second and fourth.
            delegate.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }
    }



    public float getElevation(CardViewDelegate card) {
        return getCardState(card).elevation;
    }
}
