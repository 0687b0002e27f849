/*
 * Data binding mapper that has no layouts of its own and hands binding work to two dependency
 * mappers. Nothing in this class puts entries into layoutIdMap, so get falls back to 0 for every
 * layout id. As a result, the layout checks do not pass, both getDataBinder overloads return null,
 * getLayoutId returns 0 and convertBrIdToString returns null.
 */
package com.pelratia.fakecalls.prankcall.fakecallerid;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  @SuppressWarnings("unchecked")
  public static final SparseIntArray layoutIdMap = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Order matters: the base adapters mapper comes before the internalmarkiting mapper.
    ArrayList<DataBinderMapper> items = new ArrayList<DataBinderMapper>(2);

    items.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    items.add(new com.lw.internalmarkiting.DataBinderMapperImpl());
    return items;
  }


  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A tag is required only for layouts listed in the map. Every path then returns null.
    if (layoutIdMap.get(layoutId) > 0 ) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }

    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty view array returns null before view[0] is read.
    if(view == null || view.length == 0) {
      return null;
    }

    if(layoutIdMap.get(layoutId) <= 0 ) {
      return null;
    }

    if(view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
