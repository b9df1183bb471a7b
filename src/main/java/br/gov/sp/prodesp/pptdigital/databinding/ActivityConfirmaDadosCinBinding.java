/*
 * Binding for the activity_confirma_dados_cin layout. It exposes typed, non-null references to the
 * toolbar, the confirm and back buttons, the warning images, the progress bar and the title/value
 * text views. It also holds six bindable values: a DadosCin record, a dependent flag and four
 * click listeners. Each value has a concrete getter that only returns the stored field, and an
 * abstract setter left to the implementing subclass, which is expected to store the value and
 * schedule a rebind. Instances come from the static inflate and bind factories, which pass this
 * layout's resource id to the ViewDataBinding base. The overloads without a component argument
 * substitute DataBindingUtil's default component.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.model.cin.DadosCin;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityConfirmaDadosCinBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatButton btnConfirmar;

  @NonNull
  public final AppCompatButton btnVoltar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout constrStrange;

  @NonNull
  public final ConstraintLayout constrSubAge;

  @NonNull
  public final ScrollView flContent;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final ImageView imgWarningStrger;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFiliacao;

  @NonNull
  public final TextView tvNacionalidade;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTituloCpf;

  @NonNull
  public final TextView tvTituloNasc;

  @NonNull
  public final TextView tvTituloNaturalidade;

  @NonNull
  public final TextView tvTituloNome;

  @NonNull
  public final TextView txtCpf;

  @NonNull
  public final TextView txtFiliacao01;

  @NonNull
  public final TextView txtFiliacao02;

  @NonNull
  public final TextView txtInfoAge;

  @NonNull
  public final TextView txtNacionalidade;

  @NonNull
  public final TextView txtNasc;

  @NonNull
  public final TextView txtNaturalidade;

  @NonNull
  public final TextView txtNome;

  @NonNull
  public final TextView txtStranger;

  /**
   * Record whose contents the layout displays. It stays null until setData is called, so the
   * layout must tolerate a null record on the first pass.
   */
  @Bindable
  protected DadosCin mData;

  /**
   * Boxed rather than primitive, so three states are possible: null (never set), true and false.
   * Layout expressions reading it see null before setIsDependent runs.
   */
  @Bindable
  protected Boolean mIsDependent;

  /**
   * Click listener for the goToOrgan action. Like the other listeners, it is null until its setter
   * runs.
   */
  @Bindable
  protected View.OnClickListener mGoToOrgan;

  @Bindable
  protected View.OnClickListener mGoToSign;

  /**
   * Listener for the back action. It is held separately from mConfirm, so the two buttons can be
   * wired independently.
   */
  @Bindable
  protected View.OnClickListener mBack;

  @Bindable
  protected View.OnClickListener mConfirm;

  /**
   * Receives views the caller has already resolved and cast, and copies each one into the final
   * field of the same name. Argument order must match this parameter list, because many parameters
   * share the TextView or ConstraintLayout type and a swap would not fail to compile.
   */
  protected ActivityConfirmaDadosCinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, AppCompatButton btnConfirmar, AppCompatButton btnVoltar,
      BottomNavigationView btvRodape, ConstraintLayout clButton, ConstraintLayout constrStrange,
      ConstraintLayout constrSubAge, ScrollView flContent, ImageView imgWarning,
      ImageView imgWarningStrger, ImageView ivLogo, ProgressBar loading, Toolbar toolbar,
      TextView tvDesc, TextView tvFiliacao, TextView tvNacionalidade, TextView tvTitle,
      TextView tvTituloCpf, TextView tvTituloNasc, TextView tvTituloNaturalidade,
      TextView tvTituloNome, TextView txtCpf, TextView txtFiliacao01, TextView txtFiliacao02,
      TextView txtInfoAge, TextView txtNacionalidade, TextView txtNasc, TextView txtNaturalidade,
      TextView txtNome, TextView txtStranger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnConfirmar = btnConfirmar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.clButton = clButton;
    this.constrStrange = constrStrange;
    this.constrSubAge = constrSubAge;
    this.flContent = flContent;
    this.imgWarning = imgWarning;
    this.imgWarningStrger = imgWarningStrger;
    this.ivLogo = ivLogo;
    this.loading = loading;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvFiliacao = tvFiliacao;
    this.tvNacionalidade = tvNacionalidade;
    this.tvTitle = tvTitle;
    this.tvTituloCpf = tvTituloCpf;
    this.tvTituloNasc = tvTituloNasc;
    this.tvTituloNaturalidade = tvTituloNaturalidade;
    this.tvTituloNome = tvTituloNome;
    this.txtCpf = txtCpf;
    this.txtFiliacao01 = txtFiliacao01;
    this.txtFiliacao02 = txtFiliacao02;
    this.txtInfoAge = txtInfoAge;
    this.txtNacionalidade = txtNacionalidade;
    this.txtNasc = txtNasc;
    this.txtNaturalidade = txtNaturalidade;
    this.txtNome = txtNome;
    this.txtStranger = txtStranger;
  }

  /**
   * Abstract setter; the implementation decides how a new record reaches the views.
   */
  public abstract void setData(@Nullable DadosCin data);

  @Nullable
  public DadosCin getData() {
    // Returns the last record stored, or null if setData was never called.
    return mData;
  }

  public abstract void setIsDependent(@Nullable Boolean isDependent);

  @Nullable
  public Boolean getIsDependent() {
    // May return null, so callers unboxing it must check for null first to avoid a
    // NullPointerException.
    return mIsDependent;
  }

  public abstract void setGoToOrgan(@Nullable View.OnClickListener goToOrgan);

  @Nullable
  public View.OnClickListener getGoToOrgan() {
    return mGoToOrgan;
  }

  public abstract void setGoToSign(@Nullable View.OnClickListener goToSign);

  @Nullable
  public View.OnClickListener getGoToSign() {
    return mGoToSign;
  }

  public abstract void setBack(@Nullable View.OnClickListener back);

  @Nullable
  public View.OnClickListener getBack() {
    return mBack;
  }

  public abstract void setConfirm(@Nullable View.OnClickListener confirm);

  @Nullable
  public View.OnClickListener getConfirm() {
    return mConfirm;
  }

  @NonNull
  public static ActivityConfirmaDadosCinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, using the default component from DataBindingUtil.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmaDadosCinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return (ActivityConfirmaDadosCinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirma_dados_cin, null, false, component);
  }

  @NonNull
  public static ActivityConfirmaDadosCinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the single-argument inflate, but it passes the caller's parent and attach choice
    // through.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmaDadosCinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and the root is added to it only when attachToRoot is
    // true.
    return (ActivityConfirmaDadosCinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirma_dados_cin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmaDadosCinBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; it uses the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmaDadosCinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the base class's static bind with this layout's id, and casts the result to this type.
    return (ActivityConfirmaDadosCinBinding)bind(component, view, R.layout.activity_confirma_dados_cin);
  }
}
