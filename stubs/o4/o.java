// Stand-in for the consent platform's form data: a, the page's base URL; b, its HTML.
package o4;

public final class o {
    public final String a;
    public final String b;

    public o(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
