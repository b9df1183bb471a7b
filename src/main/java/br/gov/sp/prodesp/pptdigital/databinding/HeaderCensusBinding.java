/*
 * Holds typed references to the views of the header_census layout and offers static ways to get a
 * binding, either by inflating the layout or by binding to a view that already shows it. Each
 * inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one. That overload
 * hands R.layout.header_census to inflateInternal or to the base bind. The view fields are final
 * and set once in the constructor, so a binding keeps pointing at the views of the tree it was
 * made for.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public abstract class HeaderCensusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCensusSearchBox;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText edtCensusSearchBox;

  @NonNull
  public final ImageView ivCensusSearch;

  @NonNull
  public final TextView tvCensusSearchResultsAmount;

  /**
   * Subclasses pass in views already found in the inflated tree, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected HeaderCensusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCensusSearchBox, ConstraintLayout clSearch, EditText edtCensusSearchBox,
      ImageView ivCensusSearch, TextView tvCensusSearchResultsAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCensusSearchBox = clCensusSearchBox;
    this.clSearch = clSearch;
    this.edtCensusSearchBox = edtCensusSearchBox;
    this.ivCensusSearch = ivCensusSearch;
    this.tvCensusSearchResultsAmount = tvCensusSearchResultsAmount;
  }

  @NonNull
  public static HeaderCensusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderCensusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderCensusBinding>inflateInternal(inflater, R.layout.header_census, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderCensusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderCensusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a container.
    return ViewDataBinding.<HeaderCensusBinding>inflateInternal(inflater, R.layout.header_census, null, false, component);
  }

  public static HeaderCensusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderCensusBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderCensusBinding)bind(component, view, R.layout.header_census);
  }
}
