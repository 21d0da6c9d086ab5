// Stand-in for CardView's shadow geometry, which the cardview library keeps package-private: the
// room a card keeps round its content for its shadow and, when asked, its rounded corners.
package cardview;

public final class ShadowPadding {
    // How far a rounded corner of radius r cuts into a square corner, along its diagonal, is
    // r (1 - cos 45°).
    static final float CORNER_CUT = (float) (1 - Math.cos(Math.toRadians(45)));

    /** Horizontal padding: the shadow's width, plus the corner cut when corners are kept clear. */
    public static float horizontal(float radius, float elevation, boolean preventCornerOverlap) {
        return elevation + (preventCornerOverlap ? CORNER_CUT * radius : 0f);
    }

    /** Vertical padding: the shadow falls below the card, so it takes half as much again. */
    public static float vertical(float radius, float elevation, boolean preventCornerOverlap) {
        return elevation * 1.5f + (preventCornerOverlap ? CORNER_CUT * radius : 0f);
    }
}
