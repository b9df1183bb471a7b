/*
 * Declares the typed holder for the fragment_vale_dados layout. Public final fields expose a
 * button, two cards, a container, images, a scroll view, a progress bar and several text views.
 * Four @Bindable click-listener fields hold the layout's variables. The setters are abstract, so a
 * concrete subclass stores each listener and schedules the rebind that attaches it to its view,
 * while the getters here only read the fields. The static inflate and bind overloads create or
 * wrap the layout; those without a component argument use DataBindingUtil's default component.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentValeDadosBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnEnable;

  @NonNull
  public final CardView cardDocuments;

  @NonNull
  public final CardView cardWallet;

  @NonNull
  public final ConstraintLayout constraintInfo;

  @NonNull
  public final ImageView imgArrowDocuments;

  @NonNull
  public final ImageView imgArrowWallet;

  @NonNull
  public final ImageView imgConsent;

  @NonNull
  public final ImageView imgDocuments;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ScrollView mContent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtDataVoucher;

  @NonNull
  public final TextView txtDigitalWalletTitle;

  @NonNull
  public final TextView txtDocuments;

  @NonNull
  public final TextView txtDocumentsTitle;

  @NonNull
  public final TextView txtGetYourDocuments;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtWallet;

  @NonNull
  public final TextView txtYourBalance;

  @Bindable
  protected OnClickListener mOpenPartners;

  /**
   * Holds the listener passed to setOpenWalletMenu; it is null until that setter is called.
   */
  @Bindable
  protected OnClickListener mOpenWalletMenu;

  /**
   * Holds the listener passed to setOpenWalletDocuments; it is null until that setter runs.
   */
  @Bindable
  protected OnClickListener mOpenWalletDocuments;

  /**
   * Holds the listener passed to setShowTutorial; it is null until that setter runs.
   */
  @Bindable
  protected OnClickListener mShowTutorial;

  /**
   * _localFieldCount is passed to ViewDataBinding; the nineteen views are stored exactly as the
   * subclass passes them.
   */
  protected FragmentValeDadosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnEnable, CardView cardDocuments, CardView cardWallet,
      ConstraintLayout constraintInfo, ImageView imgArrowDocuments, ImageView imgArrowWallet,
      ImageView imgConsent, ImageView imgDocuments, ImageView imgInfo, ScrollView mContent,
      ProgressBar progress, TextView txtDataVoucher, TextView txtDigitalWalletTitle,
      TextView txtDocuments, TextView txtDocumentsTitle, TextView txtGetYourDocuments,
      TextView txtInfo, TextView txtWallet, TextView txtYourBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnable = btnEnable;
    this.cardDocuments = cardDocuments;
    this.cardWallet = cardWallet;
    this.constraintInfo = constraintInfo;
    this.imgArrowDocuments = imgArrowDocuments;
    this.imgArrowWallet = imgArrowWallet;
    this.imgConsent = imgConsent;
    this.imgDocuments = imgDocuments;
    this.imgInfo = imgInfo;
    this.mContent = mContent;
    this.progress = progress;
    this.txtDataVoucher = txtDataVoucher;
    this.txtDigitalWalletTitle = txtDigitalWalletTitle;
    this.txtDocuments = txtDocuments;
    this.txtDocumentsTitle = txtDocumentsTitle;
    this.txtGetYourDocuments = txtGetYourDocuments;
    this.txtInfo = txtInfo;
    this.txtWallet = txtWallet;
    this.txtYourBalance = txtYourBalance;
  }

  /**
   * Implementations must store the listener and request a rebind; a getter alone does not update
   * any view.
   */
  public abstract void setOpenPartners(@Nullable OnClickListener openPartners);

  @Nullable
  public OnClickListener getOpenPartners() {
    return mOpenPartners;
  }

  /**
   * Implementations store the listener and mark it for the next rebind.
   */
  public abstract void setOpenWalletMenu(@Nullable OnClickListener openWalletMenu);

  @Nullable
  public OnClickListener getOpenWalletMenu() {
    return mOpenWalletMenu;
  }

  /**
   * Implementations store the listener and mark it for the next rebind.
   */
  public abstract void setOpenWalletDocuments(@Nullable OnClickListener openWalletDocuments);

  @Nullable
  public OnClickListener getOpenWalletDocuments() {
    return mOpenWalletDocuments;
  }

  /**
   * Implementations store the listener and mark it for the next rebind.
   */
  public abstract void setShowTutorial(@Nullable OnClickListener showTutorial);

  @Nullable
  public OnClickListener getShowTutorial() {
    return mShowTutorial;
  }

  @NonNull
  public static FragmentValeDadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValeDadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot control whether the inflated tree is added to the given parent.
    return ViewDataBinding.<FragmentValeDadosBinding>inflateInternal(inflater, R.layout.fragment_vale_dados, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValeDadosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValeDadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, without parent layout
    // params.
    return ViewDataBinding.<FragmentValeDadosBinding>inflateInternal(inflater, R.layout.fragment_vale_dados, null, false, component);
  }

  public static FragmentValeDadosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValeDadosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_vale_dados tree.
    return (FragmentValeDadosBinding)bind(component, view, R.layout.fragment_vale_dados);
  }
}
