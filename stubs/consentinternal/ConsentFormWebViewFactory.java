// Stand-in for the consent platform's factory of form web views: get() makes one.
package consentinternal;

import dagger.internal.Provider;

public final class ConsentFormWebViewFactory implements Provider<ConsentFormWebView> {
    public final ConsentFormWebViewSource source;

    public ConsentFormWebViewFactory(Provider<ActivityHolder> activityHolder,
            ConsentFormWebViewSource source) {
        this.source = source;
    }

    @Override
    public ConsentFormWebView get() {
        return source.get();
    }
}
