/*
 * Interface through which a caller hands a title and a message body to a receiver.
 */
package app.callbacks;

public interface MessageCallback {
    void onMessage(String title, String message);
}
