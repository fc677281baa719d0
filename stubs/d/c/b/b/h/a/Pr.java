// Stand-in for the AdMob SDK's ad loader builder (d.c.b.b.h.a.Pr): an ad network that never
// answers. Listeners and options are taken, and none is ever called.
package d.c.b.b.h.a;

import android.os.RemoteException;

public class Pr {
    public void a(xv listener) throws RemoteException {
    }

    public void a(iu options) throws RemoteException {
    }

    public void a(kr listener) throws RemoteException {
    }

    public void a(sv listener) throws RemoteException {
    }

    public void a(tv listener) throws RemoteException {
    }

    /** The loader built from this builder. */
    public Pr U() throws RemoteException {
        return this;
    }
}
