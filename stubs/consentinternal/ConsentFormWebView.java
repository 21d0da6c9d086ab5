// Stand-in for the consent platform's form web view: it tells its form when the page has loaded,
// and tells the page of events.
package consentinternal;

import android.content.Context;
import android.webkit.WebView;

import dagger.internal.DelegateFactory;

public final class ConsentFormWebView extends WebView {
    public final DelegateFactory<LoadingConsentForm> form;

    public ConsentFormWebView(Context context, DelegateFactory<LoadingConsentForm> form) {
        super(context);
        this.form = form;
    }

    void pageLoaded() {
        form.get().loaded();
    }

    /** Fires a DOM event of that name on the page, with detail as its detail. */
    public void dispatchEvent(String name, String detail) {
        evaluateJavascript("window.dispatchEvent(new CustomEvent('" + name + "', {detail: '"
                + detail + "'}))", null);
    }
}
