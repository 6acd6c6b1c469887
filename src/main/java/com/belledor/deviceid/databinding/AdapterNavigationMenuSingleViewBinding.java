/*
 * Binds the adapter_navigation_menu_single_view layout, a ConstraintLayout root with an icon
 * button, a RelativeLayout container and a title text view. inflate builds the tree unattached,
 * optionally adds it to parent, and calls bind. bind looks up the three IDs in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.belledor.deviceid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belledor.deviceid.R;

public final class AdapterNavigationMenuSingleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The iv_icon view is an ImageButton here, while other bindings in this package bind the same ID
   * as an ImageView.
   */
  @NonNull
  public final ImageButton ivIcon;

  @NonNull
  public final RelativeLayout layoutRlContains;

  @NonNull
  public final TextView tvTitle;

  private AdapterNavigationMenuSingleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivIcon, @NonNull RelativeLayout layoutRlContains,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutRlContains = layoutRlContains;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNavigationMenuSingleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNavigationMenuSingleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_navigation_menu_single_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNavigationMenuSingleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageButton ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_rl_contains;
      RelativeLayout layoutRlContains = ViewBindings.findChildViewById(rootView, id);
      if (layoutRlContains == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterNavigationMenuSingleViewBinding((ConstraintLayout) rootView, ivIcon,
          layoutRlContains, tvTitle);
    }
    // Reached only through a break, with id holding the lookup that failed, e.g. R.id.tv_title
    // when the first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
