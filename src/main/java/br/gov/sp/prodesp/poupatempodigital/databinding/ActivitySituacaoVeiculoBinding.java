/*
 * Gives typed access to the eleven views of the activity_situacao_veiculo layout. These are a
 * toolbar, two ConstraintLayout containers, a placa section with a TextInputLayout and two
 * TextInputEditText fields, and a renavam section with a title and a plain EditText. A concluir
 * button and a progress bar complete the set. Static factories inflate the layout or bind to an
 * existing root, filling in the default binding component when none is given, and the subclass
 * assigns the inflated views to these fields.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.poupatempodigital.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivitySituacaoVeiculoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConcluir;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clPlaca;

  /**
   * Unlike the two placa inputs, this one is a plain EditText, so TextInputLayout features such as
   * a floating hint do not apply to it through this field.
   */
  @NonNull
  public final EditText edtRenavam;

  @NonNull
  public final TextInputEditText etPlaca;

  @NonNull
  public final TextInputEditText etPlacaNumero;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * The wrapping layout for the placa input; its type differs from etPlaca and etPlacaNumero,
   * which are the editable children.
   */
  @NonNull
  public final TextInputLayout tilPlaca;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTituloPlaca;

  @NonNull
  public final TextView tvTituloRenavam;

  /**
   * Arguments are positional in alphabetical field order; etPlaca and etPlacaNumero share a type,
   * so swapping them in a subclass would compile yet wire the wrong input.
   */
  protected ActivitySituacaoVeiculoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConcluir, ConstraintLayout clAll, ConstraintLayout clPlaca,
      EditText edtRenavam, TextInputEditText etPlaca, TextInputEditText etPlacaNumero,
      ProgressBar pbLoading, TextInputLayout tilPlaca, Toolbar toolbar, TextView tvTituloPlaca,
      TextView tvTituloRenavam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConcluir = btnConcluir;
    this.clAll = clAll;
    this.clPlaca = clPlaca;
    this.edtRenavam = edtRenavam;
    this.etPlaca = etPlaca;
    this.etPlacaNumero = etPlacaNumero;
    this.pbLoading = pbLoading;
    this.tilPlaca = tilPlaca;
    this.toolbar = toolbar;
    this.tvTituloPlaca = tvTituloPlaca;
    this.tvTituloRenavam = tvTituloRenavam;
  }

  @NonNull
  public static ActivitySituacaoVeiculoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then inflates through the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySituacaoVeiculoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout id; root may be null when attachToRoot is false, in which case it only
    // shapes layout parameters if present.
    return ViewDataBinding.<ActivitySituacaoVeiculoBinding>inflateInternal(inflater, R.layout.activity_situacao_veiculo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySituacaoVeiculoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySituacaoVeiculoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root because no parent is given and attachToRoot is false.
    return ViewDataBinding.<ActivitySituacaoVeiculoBinding>inflateInternal(inflater, R.layout.activity_situacao_veiculo, null, false, component);
  }

  public static ActivitySituacaoVeiculoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySituacaoVeiculoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from activity_situacao_veiculo; the cast depends on that
    // layout.
    return (ActivitySituacaoVeiculoBinding)bind(component, view, R.layout.activity_situacao_veiculo);
  }
}
