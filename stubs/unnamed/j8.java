// Stand-in for a library value class that R8 moved to the bare name j8: ActionDispatcher builds it
// from an int and an m82; its real name and use are unknown, so it only holds the two values.
package unnamed;

public final class j8 {
    public final int a;
    public final m82 b;

    public j8(int a, m82 b) {
        this.a = a;
        this.b = b;
    }
}
