// Stand-in for the consent platform's loaded consent form: its web view and the state that
// showing it keeps. The page in the web view is the form data the platform holds.
package consentinternal;

import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import consent.ConsentPrompt;

public final class ConsentForm implements ConsentPrompt {
    public final Application application;
    public final ConsentFormWebView webView;
    public final ActivityHolder activityHolder;
    public final AtomicBoolean showCalled = new AtomicBoolean();
    public final AtomicReference<ConsentLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();
    public final AtomicReference<ConsentPrompt.DismissListener> dismissListener = new AtomicReference<>();
    public Dialog dialog;

    public ConsentForm(Application application, ConsentFormWebView webView, ActivityHolder activityHolder) {
        this.application = application;
        this.webView = webView;
        this.activityHolder = activityHolder;
    }
}
