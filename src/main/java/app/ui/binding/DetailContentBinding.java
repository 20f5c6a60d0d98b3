/*
 * Binds an 18-slot detail layout to the six string variables declared in BaseDetailBinding. Each
 * setter stores its field, sets one of bits 0x1 to 0x20 in dirtyFlags, notifies the property
 * change and requests a rebind. executeBindings() takes and clears the bits under the lock, then
 * rewrites only the views whose mask matches. The constructor's 0x40 bit appears in every mask, so
 * the first pass writes all eight bound views in slots 1 to 8; slots 9 to 17 come from VIEW_IDS.
 * Tagline and author each go to two views of the base class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.calleza.duoduo.util.TitleUtil;

public class DetailContentBinding extends BaseDetailBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final RelativeLayout rootLayout;
    public final TextView headerTitle;
    public final TextView headerSubtitle;
    public final TextView headerPrice;
    public final TextView headerAuthor;

    /**
     * Bits 0x1 to 0x20 match setTitle, setDate, setAuthor, setSummary, setPrice and setTagline in
     * that order.
     */
    public long dirtyFlags = -1L;

    public DetailContentBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 18 slots: the root at 0, the eight written views at 1 to 8, and the
        // VIEW_IDS entries at 9 to 17.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 18, VIEW_IDS));
    }

    private DetailContentBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The argument order follows the BaseDetailBinding constructor. Slot 17 becomes titleText,
        // and slots 7 and 6 become priceText and countText. Slots 10 and 12 and the TitleUtil in
        // slot 9 are passed but not kept by the base class.
        super(bindingComponent, root, 0,
                (TextView) bindings[17],
                (ImageView) bindings[11],
                (LinearLayout) bindings[10],
                (TextView) bindings[4],
                (TextView) bindings[8],
                (LinearLayout) bindings[12],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TitleUtil) bindings[9],
                (LinearLayout) bindings[13],
                (ImageView) bindings[14],
                (LinearLayout) bindings[15],
                (ImageView) bindings[16]);
        // Views written in executeBindings() have their tags cleared; authorText and dateText are slots 4 and 8.
        this.authorText.setTag(null);
        this.dateText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerTitle = (TextView) bindings[1];
        this.headerTitle.setTag(null);
        this.headerSubtitle = (TextView) bindings[2];
        this.headerSubtitle.setTag(null);
        this.headerPrice = (TextView) bindings[3];
        this.headerPrice.setTag(null);
        this.headerAuthor = (TextView) bindings[5];
        this.headerAuthor.setTag(null);
        // priceText and countText, slots 7 and 6, complete the set, so every view from slot 1 to 8
        // now has a cleared tag.
        this.priceText.setTag(null);
        this.countText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only 0x40 is set, not the setter bits, so all six masks below are nonzero on the
            // first pass.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        String title;
        String date;
        String author;
        String summary;
        String price;
        String tagline;

        long flagMask;
        long dateMask;
        long authorMask;
        long summaryMask;
        long priceMask;
        long taglineMask;

        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The fields are read after the lock is released, so a setter running during this pass
        // leaves its bit set and its value is applied on the next pass.
        title = this.title;
        date = this.date;
        author = this.author;
        summary = this.summary;
        price = this.price;
        tagline = this.tagline;

        // 0x40 is the initial full rebind, the lower bits are set by the setters
        flagMask = 0x41L & flags;
        dateMask = 0x42L & flags;
        authorMask = 0x44L & flags;
        summaryMask = 0x48L & flags;
        priceMask = 0x50L & flags;
        taglineMask = 0x60L & flags;

        // For example, setTagline() followed by setAuthor() before a pass leaves flags at 0x24.
        // taglineMask is then 0x20 and authorMask 0x4, so four views change: authorText, dateText,
        // priceText and countText.
        if (taglineMask != 0) {
            TextViewBindingAdapter.setText(this.authorText, tagline);
            TextViewBindingAdapter.setText(this.dateText, tagline);
        }

        if (flagMask != 0) {
            TextViewBindingAdapter.setText(this.headerTitle, title);
        }

        if (summaryMask != 0) {
            TextViewBindingAdapter.setText(this.headerSubtitle, summary);
        }
        if (priceMask != 0) {
            TextViewBindingAdapter.setText(this.headerPrice, price);
        }
        // dateMask tests bit 0x2 from setDate() and writes date into headerAuthor.
        if (dateMask != 0) {
            TextViewBindingAdapter.setText(this.headerAuthor, date);
        }
        // authorMask tests bit 0x4 from setAuthor(); the author string goes to the base class's
        // priceText and countText.
        if (authorMask != 0) {
            TextViewBindingAdapter.setText(this.priceText, author);
            TextViewBindingAdapter.setText(this.countText, author);
        }
    }

    @Override
    public void setTitle(String name) {
        this.title = name;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setDate(String date) {
        this.date = date;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public void setAuthor(String author) {
        this.author = author;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public void setSummary(String summary) {
        this.summary = summary;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void setPrice(String price) {
        this.price = price;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void setTagline(String tagline) {
        this.tagline = tagline;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    static {
        // Nine IDs fill slots 9 to 17. A SparseIntArray lookup does not depend on the order of put
        // calls, so these entries need not follow slot order.
        VIEW_IDS.put(2131361924, 17);
        VIEW_IDS.put(2131362145, 11);
        VIEW_IDS.put(2131362146, 10);
        VIEW_IDS.put(2131362392, 12);
        VIEW_IDS.put(2131362638, 9);
        VIEW_IDS.put(2131362979, 13);
        VIEW_IDS.put(2131362983, 14);
        VIEW_IDS.put(2131363445, 15);
        VIEW_IDS.put(2131363448, 16);
    }
}
