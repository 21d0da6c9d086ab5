// Stand-in for the Google Mobile Ads SDK's full-screen content callback: a shown ad reports e()
// when it is shown, b() when it is dismissed, c() when it fails to show. a() and d() are not sent.
package androidx.activity.result;

public abstract class c_2 {
    public void a() {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
