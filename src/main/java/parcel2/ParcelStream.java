/*
 * Reads and writes values in a Parcel as a run of keyed sections, each opening with an int header
 * for the section's byte length, then its int key. On write, startSection closes any open section
 * and reserves the header, and endSection goes back and fills in the length. On read, seekToField
 * hops from header to header by those lengths until it reaches or passes the key. Sub-streams
 * share the parcel and the method and class maps, and get a deeper indent.
 */
package parcel2;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

import util.StringConcat;

public class ParcelStream extends ParcelStreamBase {
    /**
     * Maps each section key to the parcel position of its header, where endSection writes the
     * length.
     */
    public final SparseIntArray positions;
    public final Parcel parcel;
    /**
     * Key of the section open for writing, or -1 before the first startSection.
     */
    public int sectionStart;
    public final int dataStart;
    /**
     * Reading stops here; seekToField visits no header at or past this position.
     */
    public final int dataEnd;
    /**
     * Position of the next header to read; starts at dataStart and advances by each header's
     * stored length.
     */
    public int nextSection;
    /**
     * Key from the header seekToField read last, or -1 before any header is read.
     */
    public int currentKey;
    /**
     * Grows by two spaces for each level of sub-stream nesting.
     */
    public final String indent;

    public ParcelStream(Parcel parcel) {
        // Covers the parcel from its current position to its data size, with an empty indent and
        // fresh maps.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "",
                new androidx.collection.ArrayMap<>(), new androidx.collection.ArrayMap<>(), new androidx.collection.ArrayMap<>());
    }

    public ParcelStream(Parcel parcel, int dataStart, int dataEnd, String indent,
                         androidx.collection.ArrayMap<String, Method> readMethods, androidx.collection.ArrayMap<String, Method> writeMethods, androidx.collection.ArrayMap<String, Class> classMap) {
        super(readMethods, writeMethods, classMap);
        this.positions = new SparseIntArray();
        this.sectionStart = -1;
        this.nextSection = 0;
        this.currentKey = -1;
        this.parcel = parcel;
        this.dataStart = dataStart;
        this.dataEnd = dataEnd;
        // Replaces the 0 set above, so reading starts at dataStart.
        this.nextSection = dataStart;
        this.indent = indent;
    }

    // Writes the length of the open section into its header slot.
    @Override
    public void endSection() {
        // With no section open, nothing is written. Example: a header at 100 with the position now
        // at 140 writes 40 at 100, a length that counts the 8 header bytes, then moves back to 140
        // so writing continues after the section.
        if (this.sectionStart >= 0) {
            int sectionStartPos = this.positions.get(this.sectionStart);
            int sectionEndPos = this.parcel.dataPosition();
            this.parcel.setDataPosition(sectionStartPos);
            this.parcel.writeInt(sectionEndPos - sectionStartPos);
            this.parcel.setDataPosition(sectionEndPos);
        }
    }

    @Override
    public ParcelStreamBase createSubStream() {
        // Before any header is read, the sub-stream ends where this stream ends; afterwards it
        // ends at the next header, the end of the section just read.
        int end = this.nextSection == this.dataStart ? this.dataEnd : this.nextSection;
        // It starts at the current parcel position, so it covers what is left of the current
        // section.
        return new ParcelStream(this.parcel, this.parcel.dataPosition(),
                end,
                StringConcat.concat(new StringBuilder(), this.indent, "  "),
                this.readMethods, this.writeMethods, this.classMap);
    }

    @Override
    public boolean readBoolean() {
        // Any non-zero int reads as true, which fits writeBoolean's 1 and 0.
        return this.parcel.readInt() != 0;
    }

    @Override
    public byte[] readByteArray() {
        int len = this.parcel.readInt();
        // A negative length is the null marker that writeByteArray writes as -1.
        if (len < 0) {
            return null;
        }
        byte[] data = new byte[len];
        // Parcel.writeByteArray stores its own length after this stream's, and
        // Parcel.readByteArray fails if that length differs from data's length.
        this.parcel.readByteArray(data);
        return data;
    }

    @Override
    public CharSequence readCharSequence() {
        // Counterpart of TextUtils.writeToParcel in writeCharSequence, so text is read back in the
        // form it was written.
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public boolean seekToField(int key) {
        boolean found = true;
        // Sections are skipped until the key is reached or passed in string order.
        while (this.nextSection < this.dataEnd) {
            // Returns at once if the last header read already had this key, leaving the parcel
            // where it is.
            if (this.currentKey == key) {
                return true;
            }

            // Keys compare as decimal strings, not numbers. Seeking 5 after key 10 goes on,
            // because "10" sorts before "5", while seeking 10 after key 5 stops, because "5" sorts
            // after "10". The starting -1 sorts before any non-negative key, so the first header
            // is always read.
            int d = String.valueOf(this.currentKey).compareTo(String.valueOf(key));
            if (d > 0) {
                return false;
            }

            // After the header's two ints are read, the parcel sits at the section's first value,
            // ready for the caller's reads.
            this.parcel.setDataPosition(this.nextSection);
            int size = this.parcel.readInt();
            this.currentKey = this.parcel.readInt();
            // The stored length counts the header too, so this lands on the following header.
            this.nextSection += size;

        }

        // Reached once the loop passes dataEnd: the field counts as found only if the last header
        // read had the key.
        if (this.currentKey != key) {
            found = false;
        }
        return found;
    }

    @Override
    public int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        // The parcelable's class is loaded with this class's class loader.
        return this.parcel.readParcelable(ParcelStream.class.getClassLoader());
    }

    @Override
    public String readString() {
        return this.parcel.readString();
    }

    @Override
    public void startSection(int key) {
        // Closes the previous section first, so sections within one stream follow one another and
        // never nest.
        this.endSection();
        this.sectionStart = key;
        // Records where the header starts, so endSection can come back to it.
        this.positions.put(key, this.parcel.dataPosition());
        // Placeholder length, overwritten by endSection once the section's size is known.
        this.parcel.writeInt(0);
        this.parcel.writeInt(key);
    }

    @Override
    public void writeBoolean(boolean bool) {
        // Stored as a whole int, 1 or 0, as readBoolean expects.
        this.parcel.writeInt(bool ? 1 : 0);
    }

    @Override
    public void writeByteArray(byte[] bytes) {
        if (bytes != null) {
            // This stream's length comes first, so readByteArray can tell null from an empty array
            // before Parcel reads its own copy.
            this.parcel.writeInt(bytes.length);
            this.parcel.writeByteArray(bytes);
        } else {
            // -1 marks null; readByteArray returns null for any negative length.
            this.parcel.writeInt(-1);
        }

    }

    @Override
    public void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    public void writeInt(int val) {
        this.parcel.writeInt(val);
    }

    @Override
    public void writeParcelable(Parcelable parcelable) {
        // Flag 0 writes the parcelable with no special write flags.
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public void writeString(String str) {
        this.parcel.writeString(str);
    }
}
