/*
 * Gives typed, final access to the views of the activity_sucesso_agendamento layout, along with
 * static factories that inflate that layout or attach to an existing root. Both inflation and
 * binding go through ViewDataBinding, which creates the concrete binding and calls the protected
 * constructor with every view it located; callers then read the fields directly. Overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones that accept one. The shape mirrors ActivitySucessoAgendaBinding, but the set of views
 * differs: clInfo and txtDateTime appear here, while clData and tvDescData do not.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract, so an instance exists only through a subclass that supplies the located views. Every
 * field is final and is assigned once.
 */
public abstract class ActivitySucessoAgendamentoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final MaterialButton btnComoChegar;

  /**
   * Here btnVoltar is an AppCompatButton, whereas the field with the same name in
   * ActivitySucessoAgendaBinding is a ConstraintLayout. Code shared between the two screens
   * therefore cannot treat these fields as one type.
   */
  @NonNull
  public final AppCompatButton btnVoltar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clAdcionar;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clTitulo;

  @NonNull
  public final MaterialCardView cvProtocolo;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgAdicionar;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgSucesso;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdcionar;

  @NonNull
  public final TextView tvNumero;

  @NonNull
  public final TextView tvOla;

  @NonNull
  public final TextView tvTitulo;

  @NonNull
  public final TextView txtComparecer;

  /**
   * txtDateTime, txtDateTimeHint and txtDateTimeLabel are three separate TextViews. They sit next
   * to each other as constructor parameters of the same type, so an ordering slip goes unnoticed
   * by the compiler.
   */
  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtDateTimeHint;

  @NonNull
  public final TextView txtDateTimeLabel;

  /**
   * txtInfoSchedule1 to txtInfoSchedule4 are individual fields, not a collection, so code that
   * fills them must name each one.
   */
  @NonNull
  public final TextView txtInfoSchedule1;

  @NonNull
  public final TextView txtInfoSchedule2;

  @NonNull
  public final TextView txtInfoSchedule3;

  @NonNull
  public final TextView txtInfoSchedule4;

  /**
   * Each txtX value field sits beside a txtXLabel field, for Local, Nome, Service and Tempo, and
   * each member of a pair is an independent TextView.
   */
  @NonNull
  public final TextView txtLocal;

  @NonNull
  public final TextView txtLocalLabel;

  @NonNull
  public final TextView txtNome;

  @NonNull
  public final TextView txtNomeLabel;

  @NonNull
  public final TextView txtService;

  @NonNull
  public final TextView txtServiceLabel;

  @NonNull
  public final TextView txtTempo;

  @NonNull
  public final TextView txtTempoLabel;

  /**
   * Parameters follow the field declaration order. A caller must keep that order exactly, or views
   * end up in the wrong fields without any error, because most neighbours are TextViews.
   */
  protected ActivitySucessoAgendamentoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, MaterialButton btnComoChegar,
      AppCompatButton btnVoltar, BottomNavigationView btvRodape, ConstraintLayout clAdcionar,
      ConstraintLayout clButton, ConstraintLayout clInfo, ConstraintLayout clTitulo,
      MaterialCardView cvProtocolo, ImageView imageView2, ImageView imgAdicionar, ImageView imgLogo,
      ImageView imgSucesso, ImageView ivLogo, ProgressBar loading, Toolbar toolbar,
      TextView tvAdcionar, TextView tvNumero, TextView tvOla, TextView tvTitulo,
      TextView txtComparecer, TextView txtDateTime, TextView txtDateTimeHint,
      TextView txtDateTimeLabel, TextView txtInfoSchedule1, TextView txtInfoSchedule2,
      TextView txtInfoSchedule3, TextView txtInfoSchedule4, TextView txtLocal, TextView txtLocalLabel,
      TextView txtNome, TextView txtNomeLabel, TextView txtService, TextView txtServiceLabel,
      TextView txtTempo, TextView txtTempoLabel) {
    // The binding component, the root and the observed-field count go to ViewDataBinding before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnComoChegar = btnComoChegar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.clAdcionar = clAdcionar;
    this.clButton = clButton;
    this.clInfo = clInfo;
    this.clTitulo = clTitulo;
    this.cvProtocolo = cvProtocolo;
    this.imageView2 = imageView2;
    this.imgAdicionar = imgAdicionar;
    this.imgLogo = imgLogo;
    this.imgSucesso = imgSucesso;
    this.ivLogo = ivLogo;
    this.loading = loading;
    this.toolbar = toolbar;
    this.tvAdcionar = tvAdcionar;
    this.tvNumero = tvNumero;
    this.tvOla = tvOla;
    this.tvTitulo = tvTitulo;
    this.txtComparecer = txtComparecer;
    this.txtDateTime = txtDateTime;
    this.txtDateTimeHint = txtDateTimeHint;
    this.txtDateTimeLabel = txtDateTimeLabel;
    this.txtInfoSchedule1 = txtInfoSchedule1;
    this.txtInfoSchedule2 = txtInfoSchedule2;
    this.txtInfoSchedule3 = txtInfoSchedule3;
    this.txtInfoSchedule4 = txtInfoSchedule4;
    this.txtLocal = txtLocal;
    this.txtLocalLabel = txtLocalLabel;
    this.txtNome = txtNome;
    this.txtNomeLabel = txtNomeLabel;
    this.txtService = txtService;
    this.txtServiceLabel = txtServiceLabel;
    this.txtTempo = txtTempo;
    this.txtTempoLabel = txtTempoLabel;
  }

  /**
   * With a non-null root, attachToRoot decides whether the inflated hierarchy is added to root or
   * only takes layout params from it. The default component is supplied here.
   */
  @NonNull
  public static ActivitySucessoAgendamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_sucesso_agendamento and builds its binding in a single
   * inflateInternal call. The component is forwarded as given, and null is allowed.
   */
  @Deprecated
  @NonNull
  public static ActivitySucessoAgendamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySucessoAgendamentoBinding>inflateInternal(inflater, R.layout.activity_sucesso_agendamento, root, attachToRoot, component);
  }

  /**
   * For inflation without a parent, such as content that is set on an activity afterwards.
   */
  @NonNull
  public static ActivitySucessoAgendamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null root and false for attachToRoot, so the root view's layout_ attributes are not
   * resolved against any parent.
   */
  @Deprecated
  @NonNull
  public static ActivitySucessoAgendamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySucessoAgendamentoBinding>inflateInternal(inflater, R.layout.activity_sucesso_agendamento, null, false, component);
  }

  /**
   * The view must already be the root of an inflated activity_sucesso_agendamento hierarchy. The
   * default component is used.
   */
  public static ActivitySucessoAgendamentoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySucessoAgendamentoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the lookup match the view tree to this layout, which is why the cast to
    // ActivitySucessoAgendamentoBinding holds.
    return (ActivitySucessoAgendamentoBinding)bind(component, view, R.layout.activity_sucesso_agendamento);
  }
}
