package parcel;

import android.os.Parcel;

public final class ParcelWriter {

	public static void writeNullableInt(Parcel parcel, int flag,
			Integer value) {
		parcel.writeInt(flag);
		// A null value writes only the flag.
		if (value != null) {
			parcel.writeInt(value);
		}
	}
}
