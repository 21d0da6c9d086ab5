// Stand-in for the consent platform's form web view: it tells its form when the page has loaded,
// and tells the page of events.
package o4;

import android.content.Context;
import android.webkit.WebView;

public final class q_2 extends WebView {
    public final j0_2<k_2> form;

    public q_2(Context context, j0_2<k_2> form) {
        super(context);
        this.form = form;
    }

    void pageLoaded() {
        form.c().loaded();
    }

    /** Fires a DOM event of that name on the page, with detail as its detail. */
    public void dispatchEvent(String name, String detail) {
        evaluateJavascript("window.dispatchEvent(new CustomEvent('" + name + "', {detail: '"
                + detail + "'}))", null);
    }
}
