/*
 * Saved view state that carries a map from string keys to Bundles along with the parent's super
 * state. writeToParcel writes the super state, the entry count, every key as one string array and
 * every Bundle as one typed array, and the Parcel constructor reads them back in that same order
 * to rebuild the map. Both sides must change together, since a Parcel holds no field names.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public final class BundleMapState extends AbsSavedState {

    /**
     * The class-loader form passes its loader on for reading the super state, while the plain form
     * passes null.
     */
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
        public final BundleMapState[] newArray(int size) {
            return new BundleMapState[size];
        }
    };
    public final SimpleArrayMap<String, Bundle> states;

    public BundleMapState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The count is read first because both array reads fill arrays that must already have the
        // written length.
        int size = parcel.readInt();
        String[] keys = new String[size];
        parcel.readStringArray(keys);
        Bundle[] bundles = new Bundle[size];
        parcel.readTypedArray(bundles, Bundle.CREATOR);
        this.states = new SimpleArrayMap<>(size);
        // Entries pair by index: keys[i] goes with bundles[i].
        for (int i = 0; i < size; i++) {
            this.states.put(keys[i], bundles[i]);
        }
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ExtendableSavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" states=");
        sb.append(this.states);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(getSuperState(), flags);
        int size = this.states.size();
        parcel.writeInt(size);
        String[] keys = new String[size];
        Bundle[] bundles = new Bundle[size];
        for (int i = 0; i < size; i++) {
            keys[i] = this.states.keyAt(i);
            bundles[i] = this.states.valueAt(i);
        }
        parcel.writeStringArray(keys);
        parcel.writeTypedArray(bundles, 0);
    }
}
