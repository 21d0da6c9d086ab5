package app.util;

/**
 * Attribute sets read with obtainStyledAttributes.
 */
public final class ThemeAttributes {
    /**
     * ActionBar.ActionBarLayoutParams reads index 0 as the gravity.
     */
    public static final int[] ActionBarLayout = {android.R.attr.layout_gravity};
}
