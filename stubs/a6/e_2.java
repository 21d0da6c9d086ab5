// Stand-in for the consent platform's request parameters; a_2 is their builder, a whether the
// user is under the age of consent.
package a6;

public final class e_2 {
    public final boolean a;

    public e_2(a_2 builder) {
        this.a = builder.a;
    }

    public static final class a_2 {
        public boolean a;
    }
}
