// Stand-in for the consent platform's web view client: a finished page means the form loaded.
package consentinternal;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ConsentFormWebViewClient extends WebViewClient {
    public final ConsentFormWebView webView;

    public ConsentFormWebViewClient(ConsentFormWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        webView.pageLoaded();
    }
}
