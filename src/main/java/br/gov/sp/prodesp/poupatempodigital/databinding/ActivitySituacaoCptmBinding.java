/*
 * Exposes typed references to the seventeen views of the activity_situacao_cptm layout. These are
 * a toolbar, a container, a title, a description, a progress bar and four groups named metro,
 * viaquatro, viamobilidade and cptm. Each group has an ImageView, a TextView and a LinearLayout.
 * The static inflate and bind factories supply the layout id and, when the caller omits it, the
 * default binding component before handing off to the ViewDataBinding helpers. The subclass
 * decides which inflated view fills each field.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.poupatempodigital.R;

public abstract class ActivitySituacaoCptmBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAll;

  /**
   * The iv, ll and tv fields below follow one pattern per group, so the metro group is ivMetro,
   * llMetro and tvMetro.
   */
  @NonNull
  public final ImageView ivCptm;

  @NonNull
  public final ImageView ivMetro;

  @NonNull
  public final ImageView ivViamobilidade;

  @NonNull
  public final ImageView ivViaquatro;

  @NonNull
  public final LinearLayout llCptm;

  @NonNull
  public final LinearLayout llMetro;

  @NonNull
  public final LinearLayout llViamobilidade;

  @NonNull
  public final LinearLayout llViaquatro;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCptm;

  @NonNull
  public final TextView tvDescricao;

  @NonNull
  public final TextView tvMetro;

  @NonNull
  public final TextView tvTitulo;

  @NonNull
  public final TextView tvViamobilidade;

  @NonNull
  public final TextView tvViaquatro;

  /**
   * Arguments are matched by position in alphabetical field order, and the subclass passes its
   * slots in exactly this order. Swapping two arguments of the same type, such as two ImageViews
   * or two TextViews, still compiles but silently wires the wrong view to a field.
   */
  protected ActivitySituacaoCptmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAll, ImageView ivCptm, ImageView ivMetro,
      ImageView ivViamobilidade, ImageView ivViaquatro, LinearLayout llCptm, LinearLayout llMetro,
      LinearLayout llViamobilidade, LinearLayout llViaquatro, ProgressBar pbLoading,
      Toolbar toolbar, TextView tvCptm, TextView tvDescricao, TextView tvMetro, TextView tvTitulo,
      TextView tvViamobilidade, TextView tvViaquatro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAll = clAll;
    this.ivCptm = ivCptm;
    this.ivMetro = ivMetro;
    this.ivViamobilidade = ivViamobilidade;
    this.ivViaquatro = ivViaquatro;
    this.llCptm = llCptm;
    this.llMetro = llMetro;
    this.llViamobilidade = llViamobilidade;
    this.llViaquatro = llViaquatro;
    this.pbLoading = pbLoading;
    this.toolbar = toolbar;
    this.tvCptm = tvCptm;
    this.tvDescricao = tvDescricao;
    this.tvMetro = tvMetro;
    this.tvTitulo = tvTitulo;
    this.tvViamobilidade = tvViamobilidade;
    this.tvViaquatro = tvViaquatro;
  }

  @NonNull
  public static ActivitySituacaoCptmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one; the result is the same as the
    // deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySituacaoCptmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflation through this class produces the
    // activity_situacao_cptm tree regardless of the caller.
    return ViewDataBinding.<ActivitySituacaoCptmBinding>inflateInternal(inflater, R.layout.activity_situacao_cptm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySituacaoCptmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySituacaoCptmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached, ready for
    // setContentView or for adding to a container later.
    return ViewDataBinding.<ActivitySituacaoCptmBinding>inflateInternal(inflater, R.layout.activity_situacao_cptm, null, false, component);
  }

  public static ActivitySituacaoCptmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySituacaoCptmBinding bind(@NonNull View view, @Nullable Object component) {
    // Used when the layout is already inflated; the view must be the root of
    // activity_situacao_cptm for the cast to this type to hold.
    return (ActivitySituacaoCptmBinding)bind(component, view, R.layout.activity_situacao_cptm);
  }
}
