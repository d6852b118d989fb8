package base;

import android.os.Parcelable;

/**
 * Base of the app's parcels: none of them holds a file descriptor.
 */
public abstract class BaseParcelable implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
