// Stand-in for the Google Mobile Ads SDK's interstitial load callback: g(ad) on success,
// f(error) on failure.
package l3;

import b3.j_2;

public abstract class b_2 {
    public void g(Object ad) {
    }

    public void f(j_2 error) {
    }
}
