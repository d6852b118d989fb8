// Stand-in for an outside library's parcel field writer, which no registry serves under this name.
// A field header is one int: the id in its low 16 bits, the size in its high 16 bits, where
// 0xFFFF means the size follows as the next int.
package androidx.datastore.preferences.protobuf;

import android.os.Parcel;

public final class k0_2 {

    /** Starts a field of unknown size; returns where its data begins. */
    public static int P(int id, Parcel out) {
        out.writeInt(0xFFFF0000 | id);
        out.writeInt(0);
        return out.dataPosition();
    }

    /** Writes the size of what came since start into the field that P began. */
    public static void Q(int start, Parcel out) {
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    /** Writes the header of a field of known size, below 0xFFFF. */
    public static void R(Parcel out, int id, int size) {
        out.writeInt(size << 16 | id);
    }

    public static void K(Parcel out, int id, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) R(out, id, 0);
            return;
        }
        int start = P(id, out);
        out.writeString(value);
        Q(start, out);
    }
}
