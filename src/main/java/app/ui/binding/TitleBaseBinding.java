/*
 * Abstract base for bindings that show a title next to an icon. It holds the icon view and a
 * nullable title string, and requires subclasses to implement setTitle. The static bind helper
 * returns the binding for a view inflated from one fixed layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleza.duoduo.R;

public abstract class TitleBaseBinding extends ViewDataBinding {
  public static final int INITIAL_VALUE;

  /**
   * Written by setTitle in subclasses and read during their binding pass.
   */
  public String title;

  @NonNull public final ImageView iconView;

  static {
    INITIAL_VALUE = 0;
  }

  public TitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  public abstract void setTitle(@Nullable String title);

  public static TitleBaseBinding bind(View view) {
    // Binds with the default component and a fixed layout id from the app's R class, then casts
    // the result to this base type.
    return (TitleBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.batch_download_item);
  }
}
