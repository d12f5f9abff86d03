package d.h.a;

import java.util.ArrayList;

/** Stand-in for the permission helper's listener: a() all granted, a(denied) otherwise. */
public interface b_2 {

    void a();

    void a(ArrayList<String> deniedPermissions);
}
