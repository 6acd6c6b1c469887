/*
 * Binds the adapter_app_name_view layout, a RelativeLayout root holding an icon, two nested
 * RelativeLayouts and a CustomTextView for the name. The one-argument inflate passes a null
 * parent, so nothing is attached. The three-argument form can add the root to a parent before bind
 * runs. bind checks the four IDs in order and throws a NullPointerException for the first view not
 * found.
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
import com.belledor.deviceid.custom.CustomTextView;

public final class AdapterAppNameViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout rlLayoutParent;

  /**
   * The generic result of findChildViewById is cast on assignment, so the tv_app_name view must be
   * a CustomTextView or bind throws ClassCastException.
   */
  @NonNull
  public final CustomTextView tvAppName;

  private AdapterAppNameViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlLayout, @NonNull RelativeLayout rlLayoutParent,
      @NonNull CustomTextView tvAppName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlLayout = rlLayout;
    this.rlLayoutParent = rlLayoutParent;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAppNameViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAppNameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_app_name_view, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since this branch runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAppNameViewBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the constructor call and falls through to the error below.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rl_layout_parent;
      RelativeLayout rlLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutParent == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      CustomTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      return new AdapterAppNameViewBinding((RelativeLayout) rootView, ivIcon, rlLayout,
          rlLayoutParent, tvAppName);
    }
    // Builds the error from the resource name, e.g. com.belledor.deviceid:id/tv_app_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
