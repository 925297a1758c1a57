package parcel;

import android.os.Parcel;

public final class ParcelWriter {

	public static void writeNullableInt(Parcel parcel, int flag,
			Integer value) {
		parcel.writeInt(flag);
		// Unboxing a null value throws NullPointerException.
		parcel.writeInt(value);
	}
}
