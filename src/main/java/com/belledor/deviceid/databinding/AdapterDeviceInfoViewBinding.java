/*
 * Binds the adapter_device_info_view layout, a RelativeLayout root with two CustomTextView
 * children, one for a title and one for a value. inflate creates the tree unattached and adds it
 * to parent if asked. bind finds tv_toolbar_title, then tv_value, and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.belledor.deviceid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belledor.deviceid.R;
import com.belledor.deviceid.custom.CustomTextView;

public final class AdapterDeviceInfoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView tvToolbarTitle;

  @NonNull
  public final CustomTextView tvValue;

  private AdapterDeviceInfoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView tvToolbarTitle, @NonNull CustomTextView tvValue) {
    this.rootView = rootView;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeviceInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_device_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the required-child check runs the same way for them and for
    // views inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static AdapterDeviceInfoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_toolbar_title;
      CustomTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      CustomTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new AdapterDeviceInfoViewBinding((RelativeLayout) rootView, tvToolbarTitle, tvValue);
    }
    // Turns the last id tried into its full resource name, e.g. com.belledor.deviceid:id/tv_value
    // when only the title was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
