package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.DeadObjectException;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The measurement service's binder proxy against a fake service binder. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementServiceProxyTest {
    private static final String DESCRIPTOR = "com.google.android.gms.measurement.internal.IMeasurementService";

    /** Reads each call as the service would and answers with an app instance id or an error. */
    static final class FakeService extends Binder {
        final List<String> calls = new ArrayList<>();
        RuntimeException answerError;
        boolean dead;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (dead) {
                throw new DeadObjectException();
            }
            data.enforceInterface(DESCRIPTOR);
            if (code == 10) {
                calls.add(code + ": " + data.readLong() + " " + data.readString() + " " + data.readString() + " " + data.readString());
            } else {
                calls.add(code + ": metadata present " + data.readInt());
            }
            if (answerError != null) {
                reply.writeException(answerError);
            } else {
                reply.writeNoException();
                reply.writeString("instance-1");
            }
            return true;
        }
    }

    @Test
    public void sendsEachCallUnderItsCodeAndReadsTheReply() throws RemoteException {
        FakeService service = new FakeService();
        IMeasurementService proxy = new MeasurementServiceProxy(service);

        proxy.M1(1700L, "id-7", "screen", null);
        assertEquals("instance-1", proxy.m1(new zzr()));

        assertEquals(List.of("10: 1700 id-7 screen null", "11: metadata present 1"), service.calls);
    }

    @Test
    public void serviceExceptionsAndDeadBindersReachTheCaller() {
        FakeService service = new FakeService();
        IMeasurementService proxy = new MeasurementServiceProxy(service);

        service.answerError = new IllegalStateException("not initialized");
        assertThrows(IllegalStateException.class, () -> proxy.m1(new zzr()));

        service.dead = true;
        assertThrows(DeadObjectException.class, () -> proxy.v0(new zzr()));
    }
}
