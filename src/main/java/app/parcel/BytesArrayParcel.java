/*
 * Holds an array of byte arrays laid out as pairs and validates that layout on construction.
 * Instances are compared and hashed by content, and the whole array is written as field 1 of a
 * SafeParcel object.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Arrays;

import creator.IndexedCreator;
import base.BaseParcelable;

public final class BytesArrayParcel extends BaseParcelable {
    public static final Parcelable.Creator<BytesArrayParcel> CREATOR = new IndexedCreator(25);
    public final byte[][] value;

    public BytesArrayParcel(byte[][] value) {
        Preconditions.checkArgument(value != null);
        // Entries come in pairs, so the length must be even.
        Preconditions.checkArgument(value.length % 2 == 0);
        for (int i = 0; i < value.length; i += 2) {
            boolean present = true;
            // Only the very first entry may be null; every later pair must start with a non-null
            // array.
            Preconditions.checkArgument(i == 0 || value[i] != null);
            int next = i + 1;
            if (value[next] == null) {
                present = false;
            }
            // This runs before the length is read, so a null second entry fails as an argument
            // error rather than a null dereference; an empty array passes with no checks.
            Preconditions.checkArgument(present);
            // The second entry of each pair must hold 32 or 64 bytes.
            int length = value[next].length;
            Preconditions.checkArgument(length == 32 || length == 64);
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
        byte[][] values = this.value;
        int length = values.length;
        int hash = 0;
        for (int i = 0; i < length; i++) {
            // XOR of per-entry content hashes ignores order and still agrees with deepEquals, and
            // a null first entry contributes 0.
            hash ^= Arrays.hashCode(values[i]);
        }
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeByteArrayArray(out, 1, this.value, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
