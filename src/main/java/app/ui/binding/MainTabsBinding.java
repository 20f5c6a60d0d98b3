/*
 * Abstract base for a tabbed screen's binding. It holds a RadioGroup, four radio buttons and a
 * pager. It has no variables or setters, and subclasses only supply the looked-up views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calleza.duoduo.util.MyRadioButton;
import com.calleza.duoduo.util.NoSclloViewpager;

public abstract class MainTabsBinding extends ViewDataBinding {
  @NonNull public final MyRadioButton firstRadio;
  @NonNull public final RadioGroup radioGroup;
  @NonNull public final NoSclloViewpager pager;
  @NonNull public final MyRadioButton secondRadio;
  @NonNull public final MyRadioButton thirdRadio;
  @NonNull public final MyRadioButton fourthRadio;

  /**
   * Views are taken by position. TabBarBinding passes bindings[5] first, then bindings[3] as
   * firstRadio, bindings[2] as radioGroup and bindings[1] as pager.
   */
  public MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyRadioButton button, MyRadioButton firstRadio, RadioGroup radioGroup,
      NoSclloViewpager pager, MyRadioButton secondRadio, MyRadioButton thirdRadio,
      MyRadioButton fourthRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRadio = firstRadio;
    this.radioGroup = radioGroup;
    this.pager = pager;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.fourthRadio = fourthRadio;
  }
}
