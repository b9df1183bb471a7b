/*
 * Declares typed references to the views of the activity_comprovante_vacinacao layout, plus four
 * click-listener variables whose setters are left to a subclass. That subclass records which
 * listener changed and reapplies it. Callers get an instance through inflate, which builds the
 * view tree from the layout resource, or through bind, which wraps a tree that is already
 * inflated. Both paths go through the data binding library, which picks the concrete class for the
 * layout id. Views are then reached through the public final fields, and listeners are changed
 * through the abstract setters, whose getters read back the stored value.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityComprovanteVacinacaoBinding extends ViewDataBinding {
  /**
   * Every view field is final and set exactly once by the constructor, so a reference stays valid
   * for the life of the binding.
   */
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clLanguageToggleContainer;

  @NonNull
  public final ImageView expandQrCodeButton;

  @NonNull
  public final ConstraintLayout expandQrCodeContainer;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ImageView imgProdutoSaude;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView ivLanguageToggle;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final PDFView pdfViewer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout shareContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLanguageToggle;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtExpandQrCode;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vOverlay;

  @Bindable
  protected View.OnClickListener mOpenButton;

  @Bindable
  protected View.OnClickListener mShare;

  @Bindable
  protected View.OnClickListener mExpandQrCode;

  @Bindable
  protected View.OnClickListener mChangeLanguage;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. Every other argument is
   * assigned to the field of the same name.
   */
  protected ActivityComprovanteVacinacaoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, BottomNavigationView btvRodape,
      ConstraintLayout clContent, ConstraintLayout clLanguageToggleContainer,
      ImageView expandQrCodeButton, ConstraintLayout expandQrCodeContainer,
      FloatingActionButton floatingActionButton, ImageView imgProdutoSaude, ImageView imgShare,
      ImageView imgStatus, ImageView ivLanguageToggle, ImageView ivLogo, PDFView pdfViewer,
      ProgressBar progress, ConstraintLayout shareContainer, Toolbar toolbar,
      TextView tvLanguageToggle, TextView txtDesc, TextView txtExpandQrCode, TextView txtShare,
      TextView txtTitle, View vOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btvRodape = btvRodape;
    this.clContent = clContent;
    this.clLanguageToggleContainer = clLanguageToggleContainer;
    this.expandQrCodeButton = expandQrCodeButton;
    this.expandQrCodeContainer = expandQrCodeContainer;
    this.floatingActionButton = floatingActionButton;
    this.imgProdutoSaude = imgProdutoSaude;
    this.imgShare = imgShare;
    this.imgStatus = imgStatus;
    this.ivLanguageToggle = ivLanguageToggle;
    this.ivLogo = ivLogo;
    this.pdfViewer = pdfViewer;
    this.progress = progress;
    this.shareContainer = shareContainer;
    this.toolbar = toolbar;
    this.tvLanguageToggle = tvLanguageToggle;
    this.txtDesc = txtDesc;
    this.txtExpandQrCode = txtExpandQrCode;
    this.txtShare = txtShare;
    this.txtTitle = txtTitle;
    this.vOverlay = vOverlay;
  }

  /**
   * An implementation must do more than store the value: it also has to mark the matching view as
   * changed and request a rebind, or the view keeps its old listener.
   */
  public abstract void setOpenButton(@Nullable View.OnClickListener openButton);

  @Nullable
  public View.OnClickListener getOpenButton() {
    return mOpenButton;
  }

  public abstract void setShare(@Nullable View.OnClickListener share);

  @Nullable
  public View.OnClickListener getShare() {
    return mShare;
  }

  public abstract void setExpandQrCode(@Nullable View.OnClickListener expandQrCode);

  @Nullable
  public View.OnClickListener getExpandQrCode() {
    return mExpandQrCode;
  }

  public abstract void setChangeLanguage(@Nullable View.OnClickListener changeLanguage);

  @Nullable
  public View.OnClickListener getChangeLanguage() {
    return mChangeLanguage;
  }

  @NonNull
  public static ActivityComprovanteVacinacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComprovanteVacinacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and attaches the result to root only when attachToRoot is true;
    // root may be null.
    return ViewDataBinding.<ActivityComprovanteVacinacaoBinding>inflateInternal(inflater, R.layout.activity_comprovante_vacinacao, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComprovanteVacinacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComprovanteVacinacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself, for example through setContentView.
    return ViewDataBinding.<ActivityComprovanteVacinacaoBinding>inflateInternal(inflater, R.layout.activity_comprovante_vacinacao, null, false, component);
  }

  @NonNull
  public static ActivityComprovanteVacinacaoBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComprovanteVacinacaoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the library returns for this layout id, so the view passed must be
    // the root of activity_comprovante_vacinacao.
    return (ActivityComprovanteVacinacaoBinding)bind(component, view, R.layout.activity_comprovante_vacinacao);
  }
}
