package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

/**
 * Saved state that keeps a map from string keys to Bundles next to the parent's super state.
 */
public final class BundleMapState extends AbsSavedState {

    public static final Parcelable.Creator<BundleMapState> CREATOR = new Parcelable.ClassLoaderCreator<BundleMapState>() {
        @Override
        public final BundleMapState createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new BundleMapState(parcel, classLoader);
        }

        @Override
        public final BundleMapState createFromParcel(Parcel parcel) {
            return new BundleMapState(parcel, null);
        }

        @Override
        public final BundleMapState[] newArray(int i9) {
            return new BundleMapState[i9];
        }
    };
    public final SimpleArrayMap<String, Bundle> states;

    /**
     * Fields are read in the order writeToParcel writes them: the count, then all keys, then all
     * bundles. Key i pairs with bundle i.
     */
    public BundleMapState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int readInt = parcel.readInt();
        // Both arrays are sized from the count, so each array read fills exactly the number of
        // entries that were written.
        String[] strArr = new String[readInt];
        parcel.readStringArray(strArr);
        Bundle[] bundleArr = new Bundle[readInt];
        parcel.readTypedArray(bundleArr, Bundle.CREATOR);
        this.states = new SimpleArrayMap<>(readInt);
        for (int i9 = 0; i9 < readInt; i9++) {
            this.states.put(strArr[i9], bundleArr[i9]);
        }
    }

    public final String toString() {
        StringBuilder b3 = new StringBuilder("ExtendableSavedState{");
        b3.append(Integer.toHexString(System.identityHashCode(this)));
        b3.append(" states=");
        b3.append(this.states);
        b3.append("}");
        return b3.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i9) {
        // The super state goes ahead of the count. The reading constructor calls super before it
        // reads the count, so this order has to stay.
        parcel.writeParcelable(getSuperState(), i9);
        int i10 = this.states.size();
        parcel.writeInt(i10);
        String[] strArr = new String[i10];
        Bundle[] bundleArr = new Bundle[i10];
        // Entries are copied in index order into parallel arrays. An empty map writes a count of 0
        // and two empty arrays.
        for (int i11 = 0; i11 < i10; i11++) {
            strArr[i11] = this.states.keyAt(i11);
            bundleArr[i11] = this.states.valueAt(i11);
        }
        parcel.writeStringArray(strArr);
        parcel.writeTypedArray(bundleArr, 0);
    }
}
