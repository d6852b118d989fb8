package creator;

import android.os.Parcel;
import android.os.Parcelable;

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
        int end = dataEnd(in, in.readInt());
        Object value = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            int fieldEnd = dataEnd(in, header);
            if ((header & 0xFFFF) == 1) value = readValue(in);
            in.setDataPosition(fieldEnd);
        }
        in.setDataPosition(end);
        switch (index) {
            case 21: return (T) new LongParcel(value == null ? 0L : (Long) value);
            case 22: return (T) new BooleanParcel(value != null && (Boolean) value);
            case 24: return (T) new StringParcel((String) value);
            case 25: return (T) new BytesArrayParcel((byte[][]) value);
            default: throw new IllegalStateException("No parcel at index " + index);
        }
    }

    @Override
    public T[] newArray(int size) {
        switch (index) {
            case 21: return (T[]) new LongParcel[size];
            case 22: return (T[]) new BooleanParcel[size];
            case 24: return (T[]) new StringParcel[size];
            case 25: return (T[]) new BytesArrayParcel[size];
            default: throw new IllegalStateException("No parcel at index " + index);
        }
    }

    /** Reads the size that follows a header and returns where that data ends. */
    private static int dataEnd(Parcel in, int header) {
        int size = header >>> 16;
        if (size == 0xFFFF) size = in.readInt();
        return in.dataPosition() + size;
    }

    private Object readValue(Parcel in) {
        switch (index) {
            case 21: return in.readLong();
            case 22: return in.readInt() != 0;
            case 24: return in.readString();
            default:
                byte[][] values = new byte[in.readInt()][];
                for (int i = 0; i < values.length; i++) {
                    values[i] = in.createByteArray();
                }
                return values;
        }
    }
}
