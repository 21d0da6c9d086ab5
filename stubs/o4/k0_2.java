// Stand-in for the consent platform's provider that asks its source once and keeps the value.
package o4;

public final class k0_2<T> implements m0_2<T> {
    private final m0_2<T> source;
    private T value;

    private k0_2(m0_2<T> source) {
        this.source = source;
    }

    public static <T> m0_2<T> a(m0_2<T> source) {
        return new k0_2<>(source);
    }

    @Override
    public synchronized T c() {
        if (value == null) {
            value = source.c();
        }
        return value;
    }
}
