/*
 * Maps this module's two binding layouts to their generated binding classes, and lists the other
 * modules' mappers that data binding also consults. A layout id is first turned into a local code
 * through layoutIdMap. The view's root tag is then checked against the expected "layout/<name>_0"
 * string before the binding is built. Layout ids outside the map give null.
 */
package com.jalvotix.totoroMealCard;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.CheckItemBindingImpl;
import app.ui.binding.RTextBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and the lookups
   * below treat only values above 0 as known.
   */
  private static final int LAYOUT_ITEMCHECKMODE = 1;

  private static final int LAYOUT_ITEMSEARCHHISTORYTAG = 2;

  public static final SparseIntArray layoutIdMap = new SparseIntArray(2);

  static {
    // Keys are app resource ids and values are the local codes above.
    layoutIdMap.put(com.jalvotix.totoroMealCard.R.layout.item_check_mode, LAYOUT_ITEMCHECKMODE);
    layoutIdMap.put(com.jalvotix.totoroMealCard.R.layout.item_search_history_tag, LAYOUT_ITEMSEARCHHISTORYTAG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.jd.jdsdk.DataBinderMapperImpl());
    result.add(new com.jalvotix.auth.DataBinderMapperImpl());
    result.add(new com.jalvotix.totoroMealCard.common.DataBinderMapperImpl());
    result.add(new com.jalvotix.totoroMealCard.module.api.DataBinderMapperImpl());
    result.add(new com.jalvotix.totoroMealCard.task.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: an id not put in the static block reads as 0, skips the switch and returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag fails here. A view tagged for another layout fails in
      // its case below, with the received tag in the message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMCHECKMODE: {
          if ("layout/item_check_mode_0".equals(tag)) {
            return new CheckItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_check_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHISTORYTAG: {
          if ("layout/item_search_history_tag_0".equals(tag)) {
            return new RTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history_tag is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty input returns before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps the root tag that a binding layout carries ("layout/<name>_0") to its layout id; 0 for
   * any other tag. DataBindingUtil.bind(view) needs this.
   */
  @Override
  public int getLayoutId(String tag) {
    if ("layout/item_check_mode_0".equals(tag)) {
      return com.jalvotix.totoroMealCard.R.layout.item_check_mode;
    }
    if ("layout/item_search_history_tag_0".equals(tag)) {
      return com.jalvotix.totoroMealCard.R.layout.item_search_history_tag;
    }
    return 0;
  }

  /**
   * Variable names are not kept.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
