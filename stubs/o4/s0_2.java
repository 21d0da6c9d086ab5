// Stand-in for the consent platform's consent information: b makes requests, store keeps the
// state on the device.
package o4;

import consentinternal.ConsentStore;

public final class s0_2 {
    public final x0_2 b;
    public final ConsentStore store;

    public s0_2(x0_2 b, ConsentStore store) {
        this.b = b;
        this.store = store;
    }
}
