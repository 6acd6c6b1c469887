/*
 * Binds the activity_splash_screen layout, rooted at a RelativeLayout, to three image views and a
 * center spacer view. inflate builds the tree unattached, adds it to parent only on request, then
 * calls bind. bind finds the four children by ID in order and throws a NullPointerException naming
 * the first one absent.
 */
package com.belledor.deviceid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belledor.deviceid.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeviceIdLogo;

  /**
   * Bound from the view with ID iv_lazy_panda_studio_complete_logo; the field name does not follow
   * that ID.
   */
  @NonNull
  public final ImageView ivBelleDorCompleteLogo;

  @NonNull
  public final ImageView ivBelledorLogo;

  @NonNull
  public final View viewCenter;

  private ActivitySplashScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeviceIdLogo, @NonNull ImageView ivBelleDorCompleteLogo,
      @NonNull ImageView ivBelledorLogo, @NonNull View viewCenter) {
    this.rootView = rootView;
    this.ivDeviceIdLogo = ivDeviceIdLogo;
    this.ivBelleDorCompleteLogo = ivBelleDorCompleteLogo;
    this.ivBelledorLogo = ivBelledorLogo;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation, so bind receives the new layout root, not
    // parent.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the code after the block reports the right view.
    missingId: {
      id = R.id.iv_device_id_logo;
      ImageView ivDeviceIdLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIdLogo == null) {
        break missingId;
      }

      id = R.id.iv_lazy_panda_studio_complete_logo;
      ImageView ivBelleDorCompleteLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBelleDorCompleteLogo == null) {
        break missingId;
      }

      id = R.id.iv_belledor_logo;
      ImageView ivBelledorLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBelledorLogo == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new ActivitySplashScreenBinding((RelativeLayout) rootView, ivDeviceIdLogo,
          ivBelleDorCompleteLogo, ivBelledorLogo, viewCenter);
    }
    // Reports the missing view by full resource name, e.g.
    // com.belledor.deviceid:id/view_center.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
