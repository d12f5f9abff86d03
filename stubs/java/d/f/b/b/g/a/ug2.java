package d.f.b.b.g.a;

import android.content.Context;
import android.os.RemoteException;

/**
 * Stand-in for the ad SDK's native loader builder: it keeps the unit id and the listeners given to
 * it; B0() hands it to the loader d.f.b.b.a.c_2.
 */
public class ug2 {

    public final Context context;
    public final String adUnitId;
    public v4 loadedListener;
    public b2 options;
    public nf2 adListener;

    public ug2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void a(v4 loadedListener) throws RemoteException {
        this.loadedListener = loadedListener;
    }

    public void a(b2 options) throws RemoteException {
        this.options = options;
    }

    public void a(nf2 adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public ug2 B0() throws RemoteException {
        return this;
    }
}
