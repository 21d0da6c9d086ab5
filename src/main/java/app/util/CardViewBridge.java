package app.util;

import com.bumptech.glide.manager.h_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import j4.je0;
import j4.vk0;
import j4.wk0;

import kotlinx.coroutines.DispatchedCoroutine;
import kotlinx.coroutines.UndispatchedCoroutine;

import u6.o0_2;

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
     * Returns null unless element is a CoroutineStackFrame and context has an entry under o0_2.g.
     */
    public static final UndispatchedCoroutine findContextElement(Continuation element, CoroutineContext context) {
        if (!(element instanceof CoroutineStackFrame)) {
            return null;
        }
        if (context.get(o0_2.g) == null) {
            return null;
        }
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


    public p.b_2 getCardState(p.a_2 card) {
        // card's field a must hold a p.b_2; anything else throws
        // ClassCastException.
        return (p.b_2) card.a;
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
        p.a_2 delegate = card;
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
