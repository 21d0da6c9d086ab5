// Stand-in for the consent platform's form data: the page's base URL and its HTML.
package consentinternal;

public final class ConsentFormData {
    public final String baseUrl;
    public final String html;

    public ConsentFormData(String baseUrl, String html) {
        this.baseUrl = baseUrl;
        this.html = html;
    }
}
