/*
 * Holds one non-null, immutable string as a Parcelable that is compared and hashed by content, and
 * writes it as field 1 of a SafeParcel object header.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Arrays;

import creator.IndexedCreator;
import base.BaseParcelable;

public final class StringParcel extends BaseParcelable {
    public static final Parcelable.Creator<StringParcel> CREATOR = new IndexedCreator(24);
    public final String value;

    public StringParcel(String value) {
        Preconditions.checkNotNull(value);
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof StringParcel)) return false;
        // Both values are non-null because the constructor rejects null, so this comparison cannot
        // throw.
        return this.value.equals(((StringParcel) obj).value);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        // With writeNull false a null string would be skipped entirely, but the constructor
        // ensures that field 1 is always written.
        SafeParcelWriter.writeString(out, 1, this.value, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
