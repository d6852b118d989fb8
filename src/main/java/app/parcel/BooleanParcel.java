/*
 * Holds one immutable boolean as a Parcelable that is compared and hashed by value, and writes it
 * as field 1 inside a SafeParcel object header.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

import creator.IndexedCreator;
import base.BaseParcelable;

public final class BooleanParcel extends BaseParcelable{
    public static final Parcelable.Creator<BooleanParcel> CREATOR = new IndexedCreator(22);
    public final boolean value;

    public BooleanParcel(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BooleanParcel)) return false;
        return this.value == ((BooleanParcel) obj).value;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode of a one-element array is 31 plus Boolean.hashCode, so true hashes to
        // 1262 and false to 1268.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Returns the header position so that finishObjectHeader can fill in the object's total
        // size afterwards.
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBoolean(out, 1, this.value);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
