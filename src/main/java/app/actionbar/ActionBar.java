/*
 * Defines the abstract contract for the screen's action bar: subclasses supply visibility, title,
 * home-button, menu and key-shortcut handling. The optional hooks for menu keys, action modes,
 * expanded action views, title truncation and configuration changes do nothing by default and
 * return false or null. It also carries a listener interface for visibility changes, a deprecated
 * dismiss callback, and margin layout params that add a gravity field for children placed in the
 * bar.
 */
package app.actionbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.appcompat.view.ActionMode;

import app.util.ThemeAttributes;

/**
 * Action bar for app screen
 */
public abstract class ActionBar {
    public abstract void setShowHideAnimationEnabled(boolean enabled);

    
    public abstract void setHomeButtonEnabled(boolean enable);

    
    public abstract void setHomeAsUpEnabled(boolean show);

    
    public abstract void setTitleVisible(boolean visible);

    
    public abstract void setWindowTitle(CharSequence title);

    
    public abstract Context getThemedContext();

    
    public abstract boolean isShowing();

    
    public abstract int getDisplayOptions();

    
    public abstract void invalidateMenu();

    public abstract boolean performKeyShortcut(int keyCode, KeyEvent event);

    
    /**
     * Returns false, meaning the event was not consumed, unless a subclass overrides it.
     */
    public boolean onMenuKeyEvent(KeyEvent event) {
        return false;
    }

    
    /**
     * Returns null by default, so no action mode is started unless a subclass supports one.
     */
    public ActionMode startActionMode(ActionMode.Callback callback) {
        return null;
    }

    
    public boolean hasExpandedActionView() {
        return false;
    }

    
    public boolean collapseActionView() {
        return false;
    }

    public boolean isTitleTruncated() {
        return false;
    }

    public void onConfigurationChanged() {
    }

    public interface ActionBarListener {
        void onVisibilityChanged();
    }

    @Deprecated
    public abstract static class ActionBarCallback {
        public abstract void dismiss();
    }

    /**
     * Action bar layout configuration
     */
    public static class ActionBarLayoutParams extends ViewGroup.MarginLayoutParams {
        /**
         * Starts as NO_GRAVITY; only the no-argument, XML and copy constructors set it, so params
         * built from a plain ViewGroup.LayoutParams keep NO_GRAVITY.
         */
        public int gravity = Gravity.NO_GRAVITY;

        public ActionBarLayoutParams() {
            super(WRAP_CONTENT, WRAP_CONTENT);
            // A child built in code wraps its content, sits at the start edge and is centred
            // vertically.
            this.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        }

        public ActionBarLayoutParams(Context context, AttributeSet set) {
            super(context, set);
            TypedArray layouts = context.obtainStyledAttributes(set, ThemeAttributes.ActionBarLayout);
            // Reads the first attribute of ThemeAttributes.ActionBarLayout as the gravity, falling
            // back to NO_GRAVITY when the XML does not set it.
            gravity = layouts.getInt(0, Gravity.NO_GRAVITY);
            // Hands the pooled TypedArray back, so it must not be read after this call.
            layouts.recycle();
        }

        public ActionBarLayoutParams(ViewGroup.LayoutParams lp) {
            super(lp);
        }

        public ActionBarLayoutParams(ActionBarLayoutParams ab) {
            super(ab);
            gravity = ab.gravity;
        }
    }
}
