/*
 * Turns a parcel back into one of four value classes, chosen by the index the creator was built
 * with. createFromParcel walks the object's fields, keeps field 1 through readValue, then builds
 * the class that matches the index, and newArray makes an array of that same class. The index is
 * fixed at construction and is the only state.
 */
package creator;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.parcel.BooleanParcel;
import app.parcel.BytesArrayParcel;
import app.parcel.LongParcel;
import app.parcel.StringParcel;

/**
 * Reads back the parcel whose index it is given, as that parcel's writeToParcel wrote it: the
 * object's header, then its field 1.
 */
@SuppressWarnings("unchecked")
public final class IndexedCreator<T> implements Parcelable.Creator<T> {
    private final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public T createFromParcel(Parcel in) {
        // Returns the position where this object's data ends, and the loop reads field headers up
        // to it.
        int end = SafeParcelReader.validateObjectHeader(in);
        Object value = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            // Other field ids are skipped, so extra fields don't stop the read, and a repeated
            // field 1 overwrites the earlier value.
            if (SafeParcelReader.getFieldId(header) == 1) value = readValue(in, header);
            else SafeParcelReader.skipUnknownField(in, header);
        }
        SafeParcelReader.ensureAtEnd(in, end);
        switch (index) {
            // A missing field 1 leaves value null, which becomes 0 here and false for index 22,
            // while the string and byte arrays stay null.
            case 21: return (T) new LongParcel(value == null ? 0L : (Long) value);
            case 22: return (T) new BooleanParcel(value != null && (Boolean) value);
            case 24: return (T) new StringParcel((String) value);
            case 25: return (T) new BytesArrayParcel((byte[][]) value);
            default: throw new IllegalStateException("No parcel at index " + index);
        }
    }

    @Override
    public T[] newArray(int size) {
        // The array's runtime type must be the parcel class, since callers get T[] cast to that
        // class.
        switch (index) {
            case 21: return (T[]) new LongParcel[size];
            case 22: return (T[]) new BooleanParcel[size];
            case 24: return (T[]) new StringParcel[size];
            case 25: return (T[]) new BytesArrayParcel[size];
            default: throw new IllegalStateException("No parcel at index " + index);
        }
    }

    private Object readValue(Parcel in, int header) {
        switch (index) {
            case 21: return SafeParcelReader.readLong(in, header);
            case 22: return SafeParcelReader.readBoolean(in, header);
            case 24: return SafeParcelReader.createString(in, header);
            default: return SafeParcelReader.createByteArrayArray(in, header);
        }
    }
}
