package app.listeners;

/**
 * Marks the screen that opens a media item picked from the grid.
 */
public interface MediaSelectionListener {
}
