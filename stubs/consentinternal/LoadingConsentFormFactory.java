// Stand-in for the consent platform's source of forms: get() builds one over the form data.
package consentinternal;

import android.app.Application;
import android.os.Handler;

import dagger.internal.Provider;

import java.util.concurrent.Executor;

/**
 * Builds a new LoadingConsentForm on each get(), reading the application, activity holder and form
 * data providers at that moment.
 */
public final class LoadingConsentFormFactory implements Provider<LoadingConsentForm> {
    public final Provider<Application> application;
    public final Provider<ActivityHolder> activityHolder;
    public final Provider<ConsentFormData> formData;
    public final ConsentFormWebViewFactory webViewFactory;

    public LoadingConsentFormFactory(Provider<Application> application, Provider<Executor> executor,
            Provider<ActivityHolder> activityHolder, Provider<Handler> mainHandler,
            Provider<ConsentFormData> formData, ConsentFormWebViewFactory webViewFactory) {
        this.application = application;
        this.activityHolder = activityHolder;
        this.formData = formData;
        this.webViewFactory = webViewFactory;
    }

    @Override
    public LoadingConsentForm get() {
        return new LoadingConsentForm(application.get(), activityHolder.get(), formData.get(),
                webViewFactory);
    }
}
