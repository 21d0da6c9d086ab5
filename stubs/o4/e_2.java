// Stand-in for the consent platform's object graph; a holds its providers.
package o4;

public final class e_2 {
    public final f_2 a;

    public e_2(f_2 a) {
        this.a = a;
    }
}
