// Stand-in for the consent platform's request parameters, made by their Builder;
// tagForUnderAgeOfConsent tells whether the user is under the age of consent.
package consent;

public final class ConsentRequestParameters {
    public final boolean tagForUnderAgeOfConsent;

    public ConsentRequestParameters(Builder builder) {
        this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }

    public static final class Builder {
        public boolean tagForUnderAgeOfConsent;
    }
}
