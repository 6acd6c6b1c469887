/*
 * Binds the activity_base layout, whose root is a DrawerLayout, to typed fields for its host
 * frame, nested profile layout, navigation list and version label. inflate builds the view tree
 * unattached, adds it to the given parent only when asked, and hands it to bind. bind looks up
 * each required child by ID in a fixed order and builds the binding only when all are found. The
 * first missing ID ends the labelled block and becomes a NullPointerException naming that view.
 */
package com.belledor.deviceid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belledor.deviceid.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as rootView, since the layout root is itself the drawer.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flHostFragment;

  @NonNull
  public final LayoutDrawerProfileBinding layoutProfile;

  @NonNull
  public final RecyclerView navRecyclerView;

  @NonNull
  public final TextView tvAppVersion;

  private ActivityBaseBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout flHostFragment, @NonNull LayoutDrawerProfileBinding layoutProfile,
      @NonNull RecyclerView navRecyclerView, @NonNull TextView tvAppVersion) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.flHostFragment = flHostFragment;
    this.layoutProfile = layoutProfile;
    this.navRecyclerView = navRecyclerView;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added below, so the returned view is the new layout root;
    // passing true would make inflate return parent instead.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a DrawerLayout throws ClassCastException
    // rather than the missing-view error.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id;
    // Each step sets id before its lookup, so after a break id names the view that was not found.
    missingId: {
      id = R.id.fl_host_fragment;
      FrameLayout flHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (flHostFragment == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      View layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }
      // The profile child is wrapped in its own binding class rather than kept as a plain View.
      LayoutDrawerProfileBinding binding_layoutProfile = LayoutDrawerProfileBinding.bind(layoutProfile);

      id = R.id.nav_recycler_view;
      RecyclerView navRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (navRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      return new ActivityBaseBinding((DrawerLayout) rootView, drawerLayout, flHostFragment,
          binding_layoutProfile, navRecyclerView, tvAppVersion);
    }
    // Resolves the ID to its full name, e.g. com.belledor.deviceid:id/tv_app_version, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
