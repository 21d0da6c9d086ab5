// Stand-in for the consent platform's provider of one given instance.
package o4;

public final class l0_2<T> implements m0_2<T> {
    public final T a;

    public l0_2(T a) {
        this.a = a;
    }

    @Override
    public T c() {
        return a;
    }
}
