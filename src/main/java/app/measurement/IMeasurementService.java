/*
 * Declares, as an Android binder interface, the calls a client can make to the measurement
 * service. Most calls carry a zzr metadata argument. Some calls also take an event, an attribute,
 * a conditional, a Bundle or plain strings. Every method that returns a value (List, zzap, String,
 * byte[]) declares RemoteException, while none of the void methods do, so only query failures
 * reach callers as checked exceptions.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzap;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzpc;
import com.google.android.gms.measurement.internal.zzqb;
import com.google.android.gms.measurement.internal.zzr;

import java.util.List;

public interface IMeasurementService extends IInterface
{
	public List B(String name, String filter, boolean flag, zzr metadata) throws RemoteException;

	public void B1(zzr metadata);

	public void F(Bundle bundle, zzr metadata);

	public void G0(zzr metadata);

	public void G1(zzr metadata, zzag options);

	public void I0(zzbh event, zzr metadata);

	public zzap I1(zzr metadata) throws RemoteException;

	public void J(zzr metadata);

	public void J1(zzr metadata);

	public void M1(long timestamp, String id, String name, String value);

	public void T(zzr metadata);

	public void U(zzr metadata);

	public List X0(String scope, String name, String filter) throws RemoteException;

	/**
	 * This and j1 are the only calls that take a callback object; it travels with the request
	 * alongside the metadata.
	 */
	public void c1(zzr metadata, zzpc payload, ConfigCallback configCallback);

	public List g1(String scope, String name, String filter, boolean flag) throws RemoteException;

	public void j1(zzr metadata, Bundle bundle, EventCallback eventCallback);

	public void k0(zzai conditional, zzr metadata);

	public void m0(zzqb attribute, zzr metadata);

	public String m1(zzr metadata) throws RemoteException;

	public byte[] t1(zzbh event, String name) throws RemoteException;

	public void v0(zzr metadata);

	public List z0(String name, String filter, zzr metadata) throws RemoteException;

}
