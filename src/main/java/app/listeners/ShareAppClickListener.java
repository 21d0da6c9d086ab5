/*
 * Builds a plain-text share intent with a fixed subject and a message holding the store link for
 * this app's own package. It then opens the system chooser so the user picks the app to share
 * with.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.melriren.smartview.BrowsingActivity;

/**
 * Listener for share app click.
 */
public final class ShareAppClickListener implements View.OnClickListener {
    public final BrowsingActivity activity;

    public ShareAppClickListener(BrowsingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", "Screen Mirroring App");
            // The package name comes from the application context, so the link names whatever
            // package the app is installed as.
            intent.putExtra("android.intent.extra.TEXT",
                    "\nCheck this amazing app on google play store and cast your smart phone to tv and enjoy watching movies and play games on big tv screen\n\nhttps://play.google.com/store/apps/details?id="
                    + activity.getApplicationContext().getPackageName() + "\n\n");
            activity.startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
