/*
 * Implements IMeasurementService by writing each method's arguments, in declared order, into the
 * parcel returned by P1. Calls with no result pass that parcel and their code to R1 and read
 * nothing back. Calls with a result pass it to Q1, read the result from the returned parcel, then
 * recycle it. The receiving side identifies the operation only by the code and reads arguments
 * positionally, so changing a code or reordering writes breaks the call without any compile error.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.x_2;
import com.google.android.gms.internal.measurement.z_2;
import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzap;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzpc;
import com.google.android.gms.measurement.internal.zzqb;
import com.google.android.gms.measurement.internal.zzr;

import java.util.ArrayList;
import java.util.List;

/**
 * Binder proxy for the measurement service. Each call writes its arguments to a parcel
 * and sends it with a fixed transaction code.
 */
public final class MeasurementServiceProxy extends x_2 implements IMeasurementService
{
	/**
	 * The descriptor string names the remote interface this proxy speaks for and is handed to the
	 * superclass with the binder.
	 */
	public MeasurementServiceProxy(IBinder binder)
	{
		super(binder, "com.google.android.gms.measurement.internal.IMeasurementService", 0);
	}

	@Override
	public final List B(String name, String filter, boolean flag, zzr metadata) throws RemoteException
	{
		Parcel data = this.P1();
		data.writeString(name);
		data.writeString(filter);
		ClassLoader classLoader = z_2.a;
		// A boolean crosses the parcel as an int, so true is written as 1 and false as 0.
		data.writeInt(flag ? 1 : 0);
		z_2.c(data, metadata);
		// The list is built from the reply with zzqb.CREATOR before the reply is recycled, so the
		// returned objects do not depend on the recycled parcel.
		Parcel reply = this.Q1(14, data);
		ArrayList result = reply.createTypedArrayList(zzqb.CREATOR);
		reply.recycle();
		return result;
	}

	@Override
	public final void B1(zzr metadata)
	{
		Parcel data = this.P1();
		z_2.c(data, metadata);
		// Goes to R1 rather than Q1, so no reply is read and the caller gets nothing back.
		this.R1(25, data);
	}

	@Override
	public final void F(Bundle bundle, zzr metadata)
	{
		Parcel data = this.P1();
		// The Bundle is written before the metadata, the reverse of j1, where metadata comes
		// first.
		z_2.c(data, bundle);
		z_2.c(data, metadata);
		this.R1(19, data);
	}

	@Override
	public final void G0(zzr metadata)
	{
		Parcel data = this.P1();
		z_2.c(data, metadata);
		this.R1(18, data);
	}

	@Override
	public final void G1(zzr metadata, zzag options)
	{
		Parcel data = this.P1();
		z_2.c(data, metadata);
		z_2.c(data, options);
		this.R1(30, data);
	}

	@Override
	public final void I0(zzbh event, zzr metadata)
	{
		Parcel data = this.P1();
		z_2.c(data, event);
		z_2.c(data, metadata);
		this.R1(1, data);
	}

	@Override
	public final zzap I1(zzr metadata) throws RemoteException
	{
		Parcel data = this.P1();
		z_2.c(data, metadata);
		Parcel reply = this.Q1(21, data);
		// The reply is read with zzap.CREATOR and cast, then recycled once the object has been
		// created.
		zzap result = (zzap)z_2.a(reply, zzap.CREATOR);
		reply.recycle();
		return result;
	}

	@Override
	public final void J(zzr metadata)
	{
		Parcel data = this.P1();
		z_2.c(data, metadata);
		this.R1(26, data);
	}

	@Override
	public final void J1(zzr metadata)
	{
		Parcel data = this.P1();
		z_2.c(data, metadata);
		this.R1(20, data);
	}

	@Override
	public final void M1(long timestamp, String id, String name, String value)
	{
		Parcel data = this.P1();
		// The long timestamp goes first, followed by the three strings in parameter order; the
		// receiver must read them in this same sequence.
		data.writeLong(timestamp);
		data.writeString(id);
		data.writeString(name);
		data.writeString(value);
		this.R1(10, data);
	}

	@Override
	public final void T(zzr metadata)
	{
		Parcel data = this.P1();
		z_2.c(data, metadata);
		this.R1(6, data);
	}

	@Override
	public final void U(zzr metadata)
	{
		Parcel data = this.P1();
		z_2.c(data, metadata);
		this.R1(4, data);
	}

	@Override
	public final List X0(String scope, String name, String filter) throws RemoteException
	{
		Parcel data = this.P1();
		// The first argument is not sent; null is written in its place.
		data.writeString((String)null);
		data.writeString(name);
		data.writeString(filter);
		// Unlike g1, this returns zzai objects rather than zzqb, and it sends no flag.
		Parcel reply = this.Q1(17, data);
		ArrayList result = reply.createTypedArrayList(zzai.CREATOR);
		reply.recycle();
		return result;
	}

	@Override
	public final void c1(zzr metadata, zzpc payload, ConfigCallback configCallback)
	{
		Parcel data = this.P1();
		z_2.c(data, metadata);
		z_2.c(data, payload);
		// The callback goes through z_2.d instead of z_2.c, which writes the parcelable arguments,
		// and it is always written last.
		z_2.d(data, configCallback);
		this.R1(29, data);
	}

	@Override
	public final List g1(String scope, String name, String filter, boolean flag) throws RemoteException
	{
		Parcel data = this.P1();
		// The first argument is not sent; null is written in its place.
		data.writeString((String)null);
		data.writeString(name);
		data.writeString(filter);
		ClassLoader classLoader = z_2.a;
		data.writeInt(flag ? 1 : 0);
		// Same layout as B under code 14, except that a null string leads and no metadata follows
		// the flag.
		Parcel reply = this.Q1(15, data);
		ArrayList result = reply.createTypedArrayList(zzqb.CREATOR);
		reply.recycle();
		return result;
	}

	@Override
	public final void j1(zzr metadata, Bundle bundle, EventCallback eventCallback)
	{
		Parcel data = this.P1();
		z_2.c(data, metadata);
		z_2.c(data, bundle);
		z_2.d(data, eventCallback);
		this.R1(31, data);
	}

	@Override
	public final void k0(zzai conditional, zzr metadata)
	{
		Parcel data = this.P1();
		z_2.c(data, conditional);
		z_2.c(data, metadata);
		this.R1(12, data);
	}

	@Override
	public final void m0(zzqb attribute, zzr metadata)
	{
		Parcel data = this.P1();
		z_2.c(data, attribute);
		z_2.c(data, metadata);
		this.R1(2, data);
	}

	@Override
	public final String m1(zzr metadata) throws RemoteException
	{
		Parcel data = this.P1();
		z_2.c(data, metadata);
		Parcel reply = this.Q1(11, data);
		// Parcel.readString yields null if the service wrote a null string, so callers may receive
		// null.
		String result = reply.readString();
		reply.recycle();
		return result;
	}

	@Override
	public final byte[] t1(zzbh event, String name) throws RemoteException
	{
		Parcel data = this.P1();
		z_2.c(data, event);
		data.writeString(name);
		Parcel reply = this.Q1(9, data);
		// createByteArray returns null when a null array was written, so a missing payload comes
		// back as null, not as an empty array.
		byte[] result = reply.createByteArray();
		reply.recycle();
		return result;
	}

	@Override
	public final void v0(zzr metadata)
	{
		Parcel data = this.P1();
		z_2.c(data, metadata);
		this.R1(27, data);
	}

	@Override
	public final List z0(String name, String filter, zzr metadata) throws RemoteException
	{
		Parcel data = this.P1();
		data.writeString(name);
		data.writeString(filter);
		z_2.c(data, metadata);
		Parcel reply = this.Q1(16, data);
		// Mirrors B's argument order without the flag, and builds zzai objects instead of zzqb.
		ArrayList result = reply.createTypedArrayList(zzai.CREATOR);
		reply.recycle();
		return result;
	}
}
