/*
 * Holds final, typed references to the views of the activity_pix_keys_types layout, including an
 * info block made of a ConstraintLayout, an image and a text. It also offers static ways to
 * inflate that layout or attach to a view that already exists. The inflate overloads delegate in a
 * chain that ends at inflateInternal with this layout's id. The non-deprecated forms only add
 * DataBindingUtil's default component. Every view reference is set once in the protected
 * constructor, so a subclass must resolve them all before calling it.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityPixKeysTypesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout constraintInfo;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAddPIXKeys;

  @NonNull
  public final TextView txtAddPIXKeysDesc;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final RecyclerView walletOptions;

  protected ActivityPixKeysTypesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, BottomNavigationView btvRodape, ConstraintLayout constraintInfo,
      NestedScrollView content, ImageView imgInfo, ImageView ivLogo, Toolbar toolbar,
      TextView txtAddPIXKeys, TextView txtAddPIXKeysDesc, TextView txtInfo,
      RecyclerView walletOptions) {
    // The base class receives the local field count, which sets how many observables it can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btvRodape = btvRodape;
    this.constraintInfo = constraintInfo;
    this.content = content;
    this.imgInfo = imgInfo;
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
    this.txtAddPIXKeys = txtAddPIXKeys;
    this.txtAddPIXKeysDesc = txtAddPIXKeysDesc;
    this.txtInfo = txtInfo;
    this.walletOptions = walletOptions;
  }

  @NonNull
  public static ActivityPixKeysTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the variant that inflates without a parent and without attaching, so the caller
    // must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPixKeysTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag, supplying only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPixKeysTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag pass unchanged to inflateInternal together with the layout id.
    return ViewDataBinding.<ActivityPixKeysTypesBinding>inflateInternal(inflater, R.layout.activity_pix_keys_types, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPixKeysTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attachToRoot to false, then takes the same inflateInternal
    // path.
    return ViewDataBinding.<ActivityPixKeysTypesBinding>inflateInternal(inflater, R.layout.activity_pix_keys_types, null, false, component);
  }

  public static ActivityPixKeysTypesBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPixKeysTypesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind pick the matching binding, and the result is cast back to
    // this type.
    return (ActivityPixKeysTypesBinding)bind(component, view, R.layout.activity_pix_keys_types);
  }
}
