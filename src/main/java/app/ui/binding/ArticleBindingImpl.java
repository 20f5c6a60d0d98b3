/*
 * Binds four strings to four text views of the article layout. Each setter stores its value,
 * raises one dirty bit and asks for a rebind. executeBindings then takes and clears the bits under
 * the lock and calls setText only for views whose own bit, or the initial-bind bit, is set. The
 * constructor maps the layout's views into a ten-slot array, hands six of them to the parent and
 * keeps the rest as its own fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

public class ArticleBindingImpl extends ArticleBinding {

    /**
     * Each entry tells mapBindings which slot of the bindings array receives the view whose id
     * equals the key.
     */
    public static final SparseIntArray viewIds;
    /**
     * Bit set of properties not yet written to the views; the bit meanings are listed above
     * executeBindings.
     */
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public final TextView summaryView;
    public final TextView authorView;
    /**
     * Date text view from slot 3; executeBindings writes the date here, not into the parent's
     * dateView.
     */
    public final TextView dateView2;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;
        ids.put(2131362145, 5);
        viewIds.put(2131362375, 6);
        viewIds.put(2131361982, 7);
        viewIds.put(2131362975, 8);
        viewIds.put(2131362195, 9);
    }

    public ArticleBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a ten-slot array, and slots 5 to 9 are placed through viewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, viewIds));
    }

    private ArticleBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 becomes the parent's headingView and slot 6 its dateView; a view of another type
        // in any slot makes its cast throw ClassCastException.
        super(bindingComponent, view, 0, (TextView) bindings[7], (ImageView) bindings[5], (LinearLayout) bindings[9], (TextView) bindings[4], (TextView) bindings[6], (WebView) bindings[8]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Each view this class writes to has its tag cleared once mapped, as slots 1 to 4 are
        // below.
        linearLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.summaryView = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[2];
        this.authorView = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[3];
        this.dateView2 = textView3;
        textView3.setTag(null);
        this.headingView.setTag(null);
        // Attaches this binding to the root view so that a later lookup on that view returns it.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only bit 16 is set, so the first executeBindings writes all four views, null strings
            // included.
            this.dirtyFlags = 16L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    // Dirty bits: 1 = heading, 2 = date, 4 = author, 8 = summary, 16 = initial full bind.
    @Override
    public void executeBindings() {
        long dirty;
        String headingText;
        String dateText;
        String authorText;
        String summaryText;
        // Snapshot and clear under the lock: a setter that runs after this keeps its bit for the
        // next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String heading = this.heading;
        String date = this.date;
        String author = this.author;
        String summary = this.summary;
        // Each mask pairs one property bit with 16. For example, after setDate alone dirty is 2,
        // so only 2 & 18 is nonzero and only the date view is written.
        if ((dirty & 17) != 0) {
            headingText = heading;
        } else {
            headingText = null;
        }
        if ((dirty & 18) != 0) {
            dateText = date;
        } else {
            dateText = null;
        }
        if ((dirty & 20) != 0) {
            authorText = author;
        } else {
            authorText = null;
        }
        if ((dirty & 24) != 0) {
            summaryText = summary;
        } else {
            summaryText = null;
        }
        // Views whose bit is clear are not touched, so their current text stays until their
        // property changes.
        if ((dirty & 24) != 0) {
            TextViewBindingAdapter.setText(this.summaryView, summaryText);
        }
        if ((dirty & 20) != 0) {
            TextViewBindingAdapter.setText(this.authorView, authorText);
        }
        if ((dirty & 18) != 0) {
            TextViewBindingAdapter.setText(this.dateView2, dateText);
        }
        if ((dirty & 17) != 0) {
            TextViewBindingAdapter.setText(this.headingView, headingText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from a setter or the constructor until the next executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setAuthor(String author) {
        this.author = author;
        synchronized (this) {
            // Author uses bit 4, raised after the field is stored so the coming pass reads the new
            // value.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void setSummary(String summary) {
        this.summary = summary;
        synchronized (this) {
            // Summary uses bit 8.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setHeading(String heading) {
        this.heading = heading;
        synchronized (this) {
            // Heading uses bit 1 and is shown in the parent's headingView.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void setDate(String date) {
        this.date = date;
        synchronized (this) {
            // Date uses bit 2 and is shown in dateView2.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }
}
