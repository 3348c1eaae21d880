/*
 * Holds typed references to the root ConstraintLayout of the item_two_tools layout and to its
 * ShapeableImageView icon and TextView label. inflate builds the view tree and passes the root to
 * bind, which finds both children by id before calling the private constructor. Binding fails with
 * an exception naming the first missing view, so a returned binding always has both fields set.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evraria.module_main.R;

public final class ItemTwoToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView toolsIcon;

  @NonNull
  public final TextView toolsTx;

  private ItemTwoToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView toolsIcon, @NonNull TextView toolsTx) {
    this.rootView = rootView;
    this.toolsIcon = toolsIcon;
    this.toolsTx = toolsTx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwoToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwoToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root itself; parent may be null only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.item_two_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwoToolsBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so if toolsIcon is found but toolsTx is not, the error
    // names toolsTx.
    int id;
    missingId: {
      id = R.id.toolsIcon;
      ShapeableImageView toolsIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolsIcon == null) {
        break missingId;
      }

      id = R.id.toolsTx;
      TextView toolsTx = ViewBindings.findChildViewById(rootView, id);
      if (toolsTx == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemTwoToolsBinding((ConstraintLayout) rootView, toolsIcon, toolsTx);
    }
    // The resource name gives the message a readable id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
