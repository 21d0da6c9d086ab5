// Stand-in for the consent platform's source of form web views. Each web view reaches its form
// through the delegate, once the form exists.
package consentinternal;

import android.app.Application;
import android.os.Handler;

import dagger.internal.DelegateFactory;
import dagger.internal.Provider;

public final class ConsentFormWebViewSource implements Provider<ConsentFormWebView> {
    public final Provider<Application> application;
    public final DelegateFactory<LoadingConsentForm> form;

    public ConsentFormWebViewSource(Provider<Application> application,
            Provider<ActivityHolder> activityHolder, Provider<ConsentStore> store,
            Provider<ConsentInformation> information, DelegateFactory<LoadingConsentForm> form,
            Provider<Handler> mainHandler) {
        this.application = application;
        this.form = form;
    }

    @Override
    public ConsentFormWebView get() {
        return new ConsentFormWebView(application.get(), form);
    }
}
