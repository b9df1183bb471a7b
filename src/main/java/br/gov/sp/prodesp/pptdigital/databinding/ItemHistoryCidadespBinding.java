/*
 * Holds the item_history_cidadesp layout's views (an image, three text views and a plain View)
 * plus one bindable HistoryRequest variable. Callers inflate or bind the layout through the static
 * methods, all of which resolve to ViewDataBinding with this layout id, then pass a history entry
 * to setHistory. The subclass stores it and fills two of the text views from it on the next bind;
 * getHistory returns the value last set.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.model.cidadessp.HistoryRequest;

/**
 * Abstract; the setter that also schedules a rebind comes from the subclass.
 */
public abstract class ItemHistoryCidadespBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView txtData;

  @NonNull
  public final TextView txtMotivoRecusa;

  @NonNull
  public final TextView txtStatus;

  /**
   * Declared only as View, so widget-specific calls need a cast.
   */
  @NonNull
  public final View view;

  @Bindable
  protected HistoryRequest mHistory;

  protected ItemHistoryCidadespBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgStatus, TextView txtData, TextView txtMotivoRecusa, TextView txtStatus,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStatus = imgStatus;
    this.txtData = txtData;
    this.txtMotivoRecusa = txtMotivoRecusa;
    this.txtStatus = txtStatus;
    this.view = view;
  }

  /**
   * Abstract because setting the value must also mark the binding dirty and request a rebind. Null
   * is accepted and results in both bound texts receiving null.
   */
  public abstract void setHistory(@Nullable HistoryRequest History);

  @Nullable
  public HistoryRequest getHistory() {
    return mHistory;
  }

  @NonNull
  public static ItemHistoryCidadespBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null, then defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_history_cidadesp, root,
   *     attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHistoryCidadespBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout id; attachToRoot true adds the new view to root.
    return ViewDataBinding.<ItemHistoryCidadespBinding>inflateInternal(inflater, R.layout.item_history_cidadesp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryCidadespBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent view; it falls back to the default component as well.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_history_cidadesp, null, false,
   *     component)
   */
  @NonNull
  @Deprecated
  public static ItemHistoryCidadespBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemHistoryCidadespBinding>inflateInternal(inflater, R.layout.item_history_cidadesp, null, false, component);
  }

  public static ItemHistoryCidadespBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemHistoryCidadespBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_history_cidadesp.
    return (ItemHistoryCidadespBinding)bind(component, view, R.layout.item_history_cidadesp);
  }
}
