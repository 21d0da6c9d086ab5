// Stand-in for the consent platform's web view client: a finished page means the form loaded.
package o4;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class p_2 extends WebViewClient {
    public final q_2 webView;

    public p_2(q_2 webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        webView.pageLoaded();
    }
}
