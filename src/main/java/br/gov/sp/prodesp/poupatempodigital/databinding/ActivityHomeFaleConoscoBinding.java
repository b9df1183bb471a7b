/*
 * Gives typed access to the views of the activity_home_fale_conosco layout through ten public
 * final fields, one for each view with an id. A subclass finds and casts the views and passes them
 * to the protected constructor, which stores them. The static inflate methods create the layout
 * and its binding together, while bind wraps a tree already inflated from that layout. The
 * overloads without a component fetch the default DataBindingComponent and forward to the
 * deprecated overloads that take one.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.poupatempodigital.R;

public abstract class ActivityHomeFaleConoscoBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvTipos;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLei;

  @NonNull
  public final TextView tvPrazoTitulo;

  @NonNull
  public final TextView tvReclamacoesDescricao;

  @NonNull
  public final TextView tvReclamacoesTitulo;

  @NonNull
  public final TextView tvSolicitacoesDescricao;

  @NonNull
  public final TextView tvSolicitacoesTitulo;

  @NonNull
  public final TextView tvTipoTitulo;

  /**
   * Only a subclass can call this; each view arrives already cast, and it is stored in the field
   * with the same name as its parameter.
   */
  protected ActivityHomeFaleConoscoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvTipos, ProgressBar pbLoading, Toolbar toolbar, TextView tvLei,
      TextView tvPrazoTitulo, TextView tvReclamacoesDescricao, TextView tvReclamacoesTitulo,
      TextView tvSolicitacoesDescricao, TextView tvSolicitacoesTitulo, TextView tvTipoTitulo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvTipos = lvTipos;
    this.pbLoading = pbLoading;
    this.toolbar = toolbar;
    this.tvLei = tvLei;
    this.tvPrazoTitulo = tvPrazoTitulo;
    this.tvReclamacoesDescricao = tvReclamacoesDescricao;
    this.tvReclamacoesTitulo = tvReclamacoesTitulo;
    this.tvSolicitacoesDescricao = tvSolicitacoesDescricao;
    this.tvSolicitacoesTitulo = tvSolicitacoesTitulo;
    this.tvTipoTitulo = tvTipoTitulo;
  }

  @NonNull
  public static ActivityHomeFaleConoscoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the process-wide default component, as set through DataBindingUtil, to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeFaleConoscoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the new tree to root, while false uses root
    // only for layout parameters.
    return ViewDataBinding.<ActivityHomeFaleConoscoBinding>inflateInternal(inflater, R.layout.activity_home_fale_conosco, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeFaleConoscoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the three-argument overload, but with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeFaleConoscoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ActivityHomeFaleConoscoBinding>inflateInternal(inflater, R.layout.activity_home_fale_conosco, null, false, component);
  }

  public static ActivityHomeFaleConoscoBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one; the view should be the
    // root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeFaleConoscoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind takes the layout id and returns a plain ViewDataBinding, so the result is cast
    // to this type.
    return (ActivityHomeFaleConoscoBinding)bind(component, view, R.layout.activity_home_fale_conosco);
  }
}
