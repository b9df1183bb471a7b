/*
 * Holds the item_health_answer layout's radio button and text view plus one bindable
 * HealthQuizzAnswer variable. A caller inflates or binds the layout through the static methods,
 * all of which resolve to ViewDataBinding with this layout id, then hands an answer to
 * setResponse. The subclass stores it, marks the binding dirty and later copies the answer's text
 * into responseText; getResponse returns whatever was last set.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas.HealthQuizzAnswer;

public abstract class ItemHealthAnswerBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton responseRadio;

  @NonNull
  public final TextView responseText;

  @Bindable
  protected HealthQuizzAnswer mResponse;

  protected ItemHealthAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton responseRadio, TextView responseText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.responseRadio = responseRadio;
    this.responseText = responseText;
  }

  /**
   * Abstract because the implementation must do more than store the value: it also flags the
   * binding dirty and requests a rebind. Passing null is allowed and leads to null being handed to
   * setText on responseText.
   */
  public abstract void setResponse(@Nullable HealthQuizzAnswer Response);

  @Nullable
  public HealthQuizzAnswer getResponse() {
    return mResponse;
  }

  @NonNull
  public static ItemHealthAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null, and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_health_answer, root,
   *     attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHealthAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout id; with attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<ItemHealthAnswerBinding>inflateInternal(inflater, R.layout.item_health_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHealthAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component step as the three-argument overload, for callers that have no parent
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_health_answer, null, false,
   *     component)
   */
  @NonNull
  @Deprecated
  public static ItemHealthAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is not attached anywhere until
    // the caller adds it.
    return ViewDataBinding.<ItemHealthAnswerBinding>inflateInternal(inflater, R.layout.item_health_answer, null, false, component);
  }

  public static ItemHealthAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemHealthAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view inflated from item_health_answer and casts it to this type.
    return (ItemHealthAnswerBinding)bind(component, view, R.layout.item_health_answer);
  }
}
