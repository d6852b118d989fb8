/*
 * Holds one immutable long as a Parcelable that is compared and hashed by value, and writes it as
 * field 1 of a SafeParcel object header.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

import creator.IndexedCreator;
import base.BaseParcelable;

public final class LongParcel extends BaseParcelable {
    public static final Parcelable.Creator<LongParcel> CREATOR = new IndexedCreator(21);
    public final long value;

    public LongParcel(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LongParcel)) return false;
        return this.value == ((LongParcel) obj).value;
    }

    @Override
    public final int hashCode() {
        // Gives 31 plus Long.hashCode, which folds the high 32 bits into the low ones with XOR, so
        // a value of 5 hashes to 36.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeLong(out, 1, this.value);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
