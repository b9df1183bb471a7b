/*
 * Declares the facial-detector screen's binding: public final handles to its toolbar, images,
 * texts, button and bottom navigation, plus one bindable click listener. Static inflate methods
 * build it from R.layout.activity_facial_detector_wallet, and bind methods attach it to a view
 * that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work.
 * setFaceValidation is left abstract for a subclass to store and apply the listener.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityFacialDetectorWalletBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final MaterialButton btnFaceValidation;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ImageView imgCapture;

  @NonNull
  public final ImageView imgCellphone;

  @NonNull
  public final ImageView imgFace;

  @NonNull
  public final ImageView imgFacialRecognizer;

  @NonNull
  public final ImageView imgSun;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtFacialRecognizerTitle;

  @NonNull
  public final TextView txtHoldCellphoneFaceHeight;

  @NonNull
  public final TextView txtIlluminatedEnvironment;

  @NonNull
  public final TextView txtKeepFaceCircle;

  @NonNull
  public final TextView txtVisibleFace;

  @Bindable
  protected View.OnClickListener mFaceValidation;

  /**
   * Keeps in final fields each view the subclass has already taken from the mapped bindings array;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityFacialDetectorWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, MaterialButton btnFaceValidation,
      BottomNavigationView btvRodape, NestedScrollView content, ImageView imgCapture,
      ImageView imgCellphone, ImageView imgFace, ImageView imgFacialRecognizer, ImageView imgSun,
      ImageView ivLogo, Toolbar toolbar, TextView txtFacialRecognizerTitle,
      TextView txtHoldCellphoneFaceHeight, TextView txtIlluminatedEnvironment,
      TextView txtKeepFaceCircle, TextView txtVisibleFace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnFaceValidation = btnFaceValidation;
    this.btvRodape = btvRodape;
    this.content = content;
    this.imgCapture = imgCapture;
    this.imgCellphone = imgCellphone;
    this.imgFace = imgFace;
    this.imgFacialRecognizer = imgFacialRecognizer;
    this.imgSun = imgSun;
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
    this.txtFacialRecognizerTitle = txtFacialRecognizerTitle;
    this.txtHoldCellphoneFaceHeight = txtHoldCellphoneFaceHeight;
    this.txtIlluminatedEnvironment = txtIlluminatedEnvironment;
    this.txtKeepFaceCircle = txtKeepFaceCircle;
    this.txtVisibleFace = txtVisibleFace;
  }

  /**
   * Abstract, so the implementing subclass decides how setting the listener leads to a rebind.
   */
  public abstract void setFaceValidation(View.OnClickListener faceValidation);

  @Nullable
  public View.OnClickListener getFaceValidation() {
    // Returns null until a listener has been set, or after null is set.
    return mFaceValidation;
  }

  @NonNull
  public static ActivityFacialDetectorWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityFacialDetectorWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library created for it,
    // typed as this class.
    return ViewDataBinding.<ActivityFacialDetectorWalletBinding>inflateInternal(inflater, R.layout.activity_facial_detector_wallet, null, false, component);
  }

  @NonNull
  public static ActivityFacialDetectorWalletBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityFacialDetectorWalletBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFacialDetectorWalletBinding>inflateInternal(inflater, R.layout.activity_facial_detector_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFacialDetectorWalletBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityFacialDetectorWalletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for the view; the result is cast to
    // this type.
    return (ActivityFacialDetectorWalletBinding)bind(component, view, R.layout.activity_facial_detector_wallet);
  }
}
