/*
 * Binds the main tab bar layout: a pager, a RadioGroup and several radio buttons, all found by id
 * and handed to MainTabsBinding in a fixed order, under a LinearLayout root. There are no
 * variables, so the binding pass only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.calleza.duoduo.util.MyRadioButton;
import com.calleza.duoduo.util.NoSclloViewpager;

public class TabBarBinding extends MainTabsBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Seven ids fill slots 1 to 7, leaving slot 0 for the root.
    VIEW_IDS.put(2131362239, 1);
    VIEW_IDS.put(2131362238, 2);
    VIEW_IDS.put(2131362157, 3);
    VIEW_IDS.put(2131362988, 4);
    VIEW_IDS.put(2131361953, 5);
    VIEW_IDS.put(2131362523, 6);
    VIEW_IDS.put(2131362296, 7);
  }

  public long mDirtyFlags = -1;
  @NonNull public final LinearLayout rootLayout;

  public TabBarBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, VIEW_IDS));
  }

  // Receives the views looked up once from the root
  private TabBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[5] goes first, then bindings[3] as firstRadio, bindings[7] as secondRadio,
    // bindings[6] as thirdRadio and bindings[4] as fourthRadio.
    super(bindingComponent, root, 0, (MyRadioButton) bindings[5]
        , (MyRadioButton) bindings[3]
        , (RadioGroup) bindings[2]
        , (NoSclloViewpager) bindings[1]
        , (MyRadioButton) bindings[7]
        , (MyRadioButton) bindings[6]
        , (MyRadioButton) bindings[4]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // This pending flag holds until the requested rebind runs executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override public void executeBindings() {
    // No view depends on data, so resetting the flags completes the pass.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

}
