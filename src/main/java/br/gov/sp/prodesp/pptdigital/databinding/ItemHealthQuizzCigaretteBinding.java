/*
 * Gives typed access to the item_health_quizz_cigarette layout: seven check boxes, a
 * TextInputEditText inside a CustomTextInputLayout, and three text views. No bindable variables
 * are declared, so callers read the check boxes and the edit text and set texts directly through
 * the public fields. Every inflate and bind overload ends in ViewDataBinding with this layout id,
 * the ones without a component first filling in DataBindingUtil.getDefaultComponent().
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract; callers get an instance only through the static inflate and bind methods below.
 */
public abstract class ItemHealthQuizzCigaretteBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkChewableTobacco;

  @NonNull
  public final CheckBox checkCigar;

  @NonNull
  public final CheckBox checkCigarette;

  @NonNull
  public final CheckBox checkEletronicCigarette;

  @NonNull
  public final CheckBox checkHookah;

  @NonNull
  public final CheckBox checkOther;

  @NonNull
  public final CheckBox checkStrawCigarette;

  /**
   * Typed as TextInputEditText, while its container tilOther uses the app's CustomTextInputLayout.
   */
  @NonNull
  public final TextInputEditText editOther;

  @NonNull
  public final CustomTextInputLayout tilOther;

  @NonNull
  public final TextView tilOtherTitle;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in field-name order, not layout order; the seven CheckBox parameters share one
   * type, so swapping two of them in a subclass still compiles but wires the wrong view to a
   * field.
   */
  protected ItemHealthQuizzCigaretteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkChewableTobacco, CheckBox checkCigar,
      CheckBox checkCigarette, CheckBox checkEletronicCigarette, CheckBox checkHookah,
      CheckBox checkOther, CheckBox checkStrawCigarette, TextInputEditText editOther,
      CustomTextInputLayout tilOther, TextView tilOtherTitle, TextView tvError, TextView tvTitle) {
    // The local field count is passed to ViewDataBinding unchanged; only the views are stored
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkChewableTobacco = checkChewableTobacco;
    this.checkCigar = checkCigar;
    this.checkCigarette = checkCigarette;
    this.checkEletronicCigarette = checkEletronicCigarette;
    this.checkHookah = checkHookah;
    this.checkOther = checkOther;
    this.checkStrawCigarette = checkStrawCigarette;
    this.editOther = editOther;
    this.tilOther = tilOther;
    this.tilOtherTitle = tilOtherTitle;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHealthQuizzCigaretteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null, then defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_health_quizz_cigarette, root,
   *     attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHealthQuizzCigaretteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout id; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ItemHealthQuizzCigaretteBinding>inflateInternal(inflater, R.layout.item_health_quizz_cigarette, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHealthQuizzCigaretteBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant for callers with no parent view; it also falls back to the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_health_quizz_cigarette, null,
   *     false, component)
   */
  @NonNull
  @Deprecated
  public static ItemHealthQuizzCigaretteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemHealthQuizzCigaretteBinding>inflateInternal(inflater, R.layout.item_health_quizz_cigarette, null, false, component);
  }

  public static ItemHealthQuizzCigaretteBinding bind(@NonNull View view) {
    // Uses the default component to find the binding of an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemHealthQuizzCigaretteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_health_quizz_cigarette.
    return (ItemHealthQuizzCigaretteBinding)bind(component, view, R.layout.item_health_quizz_cigarette);
  }
}
