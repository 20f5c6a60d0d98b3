/*
 * Binds a 28-slot layout to four string variables held in ProfileBindingBase. The public
 * constructor maps the layout, and the private one hands 25 views to the base class while keeping
 * the root, titleText and subtitleText. Each setter stores a value, sets one bit of dirtyFlags,
 * notifies the property change and requests a rebind. executeBindings() copies and clears the bits
 * under the lock and sets text only on views whose mask matches; the constructor's bit 0x10
 * matches all four masks. Two values reach two views each: name goes to mNameView and
 * subtitleText, and bio goes to mLikeView and mCollectView.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.calleza.duoduo.util.TitleUtil;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class DetailActivityBinding extends ProfileBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 are set by setName, setBio, setWebsite and setLocation; 0x10 is
     * the constructor's full-rebind bit.
     */
    public long dirtyFlags = -1L;

    public DetailActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 6 are absent from VIEW_IDS, which fills slots 7 to 27.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, VIEW_IDS));
    }

    private DetailActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[21],
                (TextView) bindings[17], (TextView) bindings[25],
                (CoordinatorLayout) bindings[7], (LinearLayout) bindings[15],
                (RecyclerView) bindings[20], (TextView) bindings[16],
                (ImageView) bindings[9], (TextView) bindings[26],
                (View) bindings[12], (NestedScrollView) bindings[19],
                (TextView) bindings[27], (LinearLayout) bindings[10],
                (TextView) bindings[2], (TextView) bindings[6],
                (RecyclerView) bindings[24], (LinearLayout) bindings[23],
                (TextView) bindings[18], (ImageView) bindings[14],
                (LinearLayout) bindings[11], (TextView) bindings[3],
                (TitleUtil) bindings[13], (CollapsingToolbarLayout) bindings[8],
                (RecyclerView) bindings[22]);
        // The seven views cleared here and below are the root plus the six text views that
        // executeBindings() writes.
        this.mNameView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.mLikeView.setTag(null);
        this.mCollectView.setTag(null);
        this.mMoreView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The full rebind bit makes every mask in executeBindings() nonzero on the first pass.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings(), and again after
            // any setter.
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        String name;
        String bio;
        String location;
        String website;
        long websiteMask, bioMask, locationMask;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The fields are read after the lock is released. A setter that races with this pass still
        // leaves its bit set, so the next pass picks up the newer value.
        name = mName;
        bio = mBio;
        location = mLocation;
        website = mWebsite;
        bioMask = 0x12L & dirty;
        locationMask = 0x14L & dirty;
        websiteMask = 0x18L & dirty;
        // A new binding has dirty 0x10, so this test, bioMask, locationMask and websiteMask are
        // all nonzero and all six views are written. A later setBio() alone gives dirty 0x2, so
        // only mLikeView and mCollectView change.
        if ((0x11L & dirty) != 0) {
            TextViewBindingAdapter.setText(this.mNameView, name);
            TextViewBindingAdapter.setText(this.subtitleText, name);
        }
        // websiteMask tests bit 0x8, the bit setLocation() sets, and writes mWebsite, which
        // setLocation() fills, into titleText.
        if (websiteMask != 0) {
            TextViewBindingAdapter.setText(this.titleText, website);
        }
        if (bioMask != 0) {
            TextViewBindingAdapter.setText(this.mLikeView, bio);
            TextViewBindingAdapter.setText(this.mCollectView, bio);
        }
        // locationMask tests bit 0x4, set by setWebsite(), and writes mLocation, which
        // setWebsite() fills, into mMoreView.
        if (locationMask != 0) {
            TextViewBindingAdapter.setText(this.mMoreView, location);
        }
    }

    @Override
    public void setName(String name) {
        this.mName = name;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setBio(String bio) {
        this.mBio = bio;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public void setLocation(String location) {
        // This stores into mWebsite under bit 0x8; executeBindings() shows it in titleText.
        this.mWebsite = location;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public void setWebsite(String website) {
        // This stores into mLocation under bit 0x4; executeBindings() shows it in mMoreView.
        this.mLocation = website;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    static {
        // These 21 IDs fill slots 7 to 27, the views passed to the base class that
        // executeBindings() never writes.
        VIEW_IDS.put(2131361979, 7);
        VIEW_IDS.put(2131362644, 8);
        VIEW_IDS.put(2131362174, 9);
        VIEW_IDS.put(2131362431, 10);
        VIEW_IDS.put(2131362616, 11);
        VIEW_IDS.put(2131362213, 12);
        VIEW_IDS.put(2131362632, 13);
        VIEW_IDS.put(2131362512, 14);
        VIEW_IDS.put(2131362012, 15);
        VIEW_IDS.put(2131362014, 16);
        VIEW_IDS.put(2131361935, 17);
        VIEW_IDS.put(2131362454, 18);
        VIEW_IDS.put(2131362335, 19);
        VIEW_IDS.put(2131362013, 20);
        VIEW_IDS.put(2131361934, 21);
        VIEW_IDS.put(2131362940, 22);
        VIEW_IDS.put(2131362453, 23);
        VIEW_IDS.put(2131362447, 24);
        VIEW_IDS.put(2131361944, 25);
        VIEW_IDS.put(2131362209, 26);
        VIEW_IDS.put(2131362396, 27);
    }
}
