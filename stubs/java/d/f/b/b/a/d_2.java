package d.f.b.b.a;

/** Stand-in for the ad SDK's ad request, made by its builder a_2. */
public class d_2 {

    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
