/*
 * Gives a data-binding handle on the item_search_history_tag layout and exposes its single button
 * view. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * bind goes through ViewDataBinding.bind with the same id. The object returned is therefore
 * whichever subclass the data binding runtime supplies for that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.jalvotix.totoroMealCard.R;

public abstract class AbstractItemBinding extends ViewDataBinding {
  @NonNull
  public final RTextView button;

  public String mText;

  /**
   * Only button is stored here; the binding component, root and local field count go to
   * ViewDataBinding unchanged.
   */
  public AbstractItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public static AbstractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Delegates to the deprecated four-argument form with a null component, so root and
    // attachToRoot reach inflateInternal as given.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AbstractItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // With a null second argument this resolves to the (inflater, component) overload, which
    // inflates with no parent and without attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  public static AbstractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AbstractItemBinding>inflateInternal(inflater, R.layout.item_search_history_tag, root, attachToRoot, component);
  }

  @Deprecated
  public static AbstractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AbstractItemBinding>inflateInternal(inflater, R.layout.item_search_history_tag, null, false, component);
  }

  public static AbstractItemBinding bind(@NonNull View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Binds an already-inflated view against the same layout id the inflate methods use, with no
    // binding component.
    return (AbstractItemBinding) ViewDataBinding.bind(null, view, R.layout.item_search_history_tag);
  }
}
