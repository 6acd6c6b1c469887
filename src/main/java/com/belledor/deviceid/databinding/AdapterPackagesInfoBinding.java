/*
 * Binds the adapter_packages_info layout, a RelativeLayout root with an icon, two nested
 * RelativeLayouts and a name label. inflate creates the tree without attaching it, adds it to
 * parent on request, and passes it to bind. bind resolves iv_icon, rl_layout, rl_layout_parent and
 * tv_app_name in that order. It throws a NullPointerException with the full resource name of the
 * first view not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belledor.deviceid.R;

public final class AdapterPackagesInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout rlLayoutParent;

  /**
   * A plain TextView, whereas AdapterAppNameViewBinding binds the same tv_app_name ID as a
   * CustomTextView.
   */
  @NonNull
  public final TextView tvAppName;

  private AdapterPackagesInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlLayout, @NonNull RelativeLayout rlLayoutParent,
      @NonNull TextView tvAppName) {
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
  public static AdapterPackagesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPackagesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.adapter_packages_info, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPackagesInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so a break leaves it pointing at the missing view.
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
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      return new AdapterPackagesInfoBinding((RelativeLayout) rootView, ivIcon, rlLayout,
          rlLayoutParent, tvAppName);
    }
    // Names the missing view in full, e.g. com.belledor.deviceid:id/rl_layout_parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
