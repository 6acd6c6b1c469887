/*
 * Binds the adapter_navigation_menu_my_app_ad layout, a ConstraintLayout root with an app icon, a
 * RelativeLayout container and two text views for the app name and an install label. inflate
 * creates the tree without attaching it, adds it to parent when asked, and passes it to bind. bind
 * resolves the four IDs in a fixed order. The first one not found stops the labelled block and
 * becomes a NullPointerException with that view's resource name.
 */
package com.belledor.deviceid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belledor.deviceid.R;

public final class AdapterNavigationMenuMyAppAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final RelativeLayout layoutRlContains;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvInstallNow;

  private AdapterNavigationMenuMyAppAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAppIcon, @NonNull RelativeLayout layoutRlContains,
      @NonNull TextView tvAppName, @NonNull TextView tvInstallNow) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.layoutRlContains = layoutRlContains;
    this.tvAppName = tvAppName;
    this.tvInstallNow = tvInstallNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNavigationMenuMyAppAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNavigationMenuMyAppAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the layout root; attaching to parent happens
    // below.
    View root = inflater.inflate(R.layout.adapter_navigation_menu_my_app_ad, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNavigationMenuMyAppAdBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order: iv_app_icon, layout_rl_contains, tv_app_name, tv_install_now; if
    // two are absent, only the first is reported.
    missingId: {
      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.layout_rl_contains;
      RelativeLayout layoutRlContains = ViewBindings.findChildViewById(rootView, id);
      if (layoutRlContains == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_install_now;
      TextView tvInstallNow = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallNow == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four children exist.
      return new AdapterNavigationMenuMyAppAdBinding((ConstraintLayout) rootView, ivAppIcon,
          layoutRlContains, tvAppName, tvInstallNow);
    }
    // Resolves the ID for the message, e.g. com.belledor.deviceid:id/tv_install_now.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
