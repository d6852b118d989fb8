package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.k0_2;

import com.google.android.gms.common.internal.E_2;

import java.util.Arrays;

import creator.IndexedCreator;
import base.BaseParcelable;

public final class BytesArrayParcel extends BaseParcelable {
    public static final Parcelable.Creator<BytesArrayParcel> CREATOR = new IndexedCreator(25);
    public final byte[][] value;

    public BytesArrayParcel(byte[][] value) {
        E_2.b(value != null);
        // Entries come in pairs, so the length must be even.
        E_2.b(1 == (value.length & 1 ^ 1));
        for (int i = 0; i < value.length; i += 2) {
            boolean present = true;
            // Only the very first entry may be null; the first entry of every later pair must be
            // set.
            E_2.b(i == 0 || value[i] != null);
            int next = i + 1;
            if (value[next] == null) {
                present = false;
            }
            E_2.b(present);
            // The second entry of each pair must hold 32 or 64 bytes.
            int length = value[next].length;
            E_2.b(length == 32 || length == 64);
        }
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BytesArrayParcel)) return false;
        return Arrays.deepEquals(this.value, ((BytesArrayParcel) obj).value);
    }

    @Override
    public final int hashCode() {
        // XOR ignores order, yet still agrees with the order-sensitive deepEquals, because equal
        // arrays always hash alike. A null entry hashes to 0 and adds nothing.
        byte[][] values = this.value;
        int length = values.length;
        int hash = 0;
        for (int i = 0; i < length; i++) {
            hash ^= Arrays.hashCode(values[i]);
        }
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = k0_2.P(20293, out);
        byte[][] values = this.value;
        if (values != null) {
            int arrayHeader = k0_2.P(1, out);
            // The count comes first so readers know how many arrays follow, written in pair order.
            out.writeInt(values.length);
            for (byte[] bytes : values) {
                out.writeByteArray(bytes);
            }
            k0_2.Q(arrayHeader, out);
        }
        k0_2.Q(header, out);
    }
}
