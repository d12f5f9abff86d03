package d.f.b.b.a;

/** Stand-in for the ad SDK's banner size; g is the full-width size (-1 wide, -2 high: automatic). */
public class e_2 {

    public static final e_2 g = new e_2(-1, -2);

    public final int width;
    public final int height;

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
