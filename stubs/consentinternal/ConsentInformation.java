// Stand-in for the consent platform's consent information: requester makes requests, store keeps
// the state on the device.
package consentinternal;

public final class ConsentInformation {
    public final ConsentRequester requester;
    public final ConsentStore store;

    public ConsentInformation(ConsentRequester requester, ConsentStore store) {
        this.requester = requester;
        this.store = store;
    }
}
