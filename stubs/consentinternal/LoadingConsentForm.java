// Stand-in for the consent platform's form while it loads: its data, its web view factory, its
// web view, and the load callback that waits for it. The callback hears once: when the page has
// loaded, or not at all when it timed out first.
package consentinternal;

import android.app.Application;

import dagger.internal.Provider;

import java.util.concurrent.atomic.AtomicReference;

public final class LoadingConsentForm {
    public final Application application;
    public final ActivityHolder activityHolder;
    public final ConsentFormData formData;
    public final Provider<ConsentFormWebView> webViewFactory;
    public ConsentFormWebView webView;
    public final AtomicReference<ConsentFormLoadCallback> loadCallback = new AtomicReference<>();

    public LoadingConsentForm(Application application, ActivityHolder activityHolder,
            ConsentFormData formData, Provider<ConsentFormWebView> webViewFactory) {
        this.application = application;
        this.activityHolder = activityHolder;
        this.formData = formData;
        this.webViewFactory = webViewFactory;
    }

    void loaded() {
        ConsentFormLoadCallback callback = loadCallback.getAndSet(null);
        if (callback != null) {
            callback.onLoaded(new ConsentForm(application, webView, activityHolder));
        }
    }

    public void timedOut() {
        if (loadCallback.getAndSet(null) != null) {
            new ConsentError(2, "Web view timed out.").report();
        }
    }
}
