// Stand-in for the obfuscated Google Maps RuntimeRemoteException: a RemoteException made unchecked.
package d.c.b.b.j.b;

import android.os.RemoteException;

public class i extends RuntimeException {
    public i(RemoteException cause) {
        super(cause);
    }
}
