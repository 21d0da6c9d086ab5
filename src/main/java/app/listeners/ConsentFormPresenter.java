/*
 * Shows a loaded consent form as a full-screen dialog over MainActivity, but only when the stored
 * consent status is 2. It checks for the main thread and uses an atomic flag so each form is shown
 * at most once. It then registers lifecycle callbacks, attaches the activity, hosts the form's web
 * view in a translucent dialog that cannot be cancelled, and tells the page it was presented.
 * Either failure case instead builds an error and runs the dismiss callback, which calls
 * MainActivity.showConsentForm again.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;

import com.melriren.smartview.MainActivity;

import consent.ConsentFormLoadListener;
import consent.ConsentPrompt;
import consentinternal.ConsentForm;
import consentinternal.ConsentFormError;
import consentinternal.ConsentLifecycleCallbacks;

/**
 * Consent form presenter for showing the consent UI.
 */
public final class ConsentFormPresenter implements ConsentFormLoadListener {
    public final MainActivity activity;

    public ConsentFormPresenter(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showConsentForm(ConsentPrompt prompt) {
        // Any other status, including the default 0 when the key is missing, leaves the prompt
        // unshown.
        if (activity.consentInfo.store.preferences.getInt("consent_status", 0) == 2) {
            MainConsentDismissCallback dismissCallback = new MainConsentDismissCallback(activity);
            ConsentForm form = (ConsentForm) prompt;
            // This check comes after the status test, so an off-main-thread call with any other
            // status returns quietly instead of throwing.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            ConsentFormError formError;
            // compareAndSet flips the flag from false to true for the first caller only; every
            // later call on the same form takes the error branch.
            if (form.showCalled.compareAndSet(false, true)) {
                ConsentLifecycleCallbacks consentLifecycleCallbacks =
                        new ConsentLifecycleCallbacks(form, activity);
                // The callbacks and the activity reference are set before the window check, so
                // they stay in place even when that check fails.
                form.application.registerActivityLifecycleCallbacks(consentLifecycleCallbacks);
                form.lifecycleCallbacks.set(consentLifecycleCallbacks);
                form.activityHolder.activity = activity;
                final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(form.webView);
                // Not cancelable, so the back key or an outside touch cannot close the dialog.
                dialog.setCancelable(false);
                final Window window = dialog.getWindow();
                if (window == null) {
                    formError = new ConsentFormError(3, "Activity with null windows is passed in.");
                } else {
                    // With MATCH_PARENT for both sizes and the transparent background the web
                    // view fills the screen.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    form.dismissListener.set(dismissCallback);
                    dialog.show();
                    form.dialog = dialog;
                    // The page is told it was presented only after the dialog is showing and
                    // stored on the form.
                    form.webView.dispatchEvent("UMP_messagePresented", "");
                    return;
                }
            } else {
                formError = new ConsentFormError(3, "ConsentForm#show can only be invoked once.");
            }
            // Both error cases end here; the dismiss callback then runs, so
            // MainActivity.showConsentForm is called again.
            formError.toError();
            dismissCallback.onConsentDismissed();
        }
    }
}
