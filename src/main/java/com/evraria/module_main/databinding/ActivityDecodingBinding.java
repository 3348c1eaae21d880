/*
 * Holds typed references to the root LinearLayout of the activity_decoding layout and to five
 * child views: an EditText, two TextViews, an ImageView and a ShapeableImageView. Both inflate
 * overloads funnel into bind, which looks up each child by id and only then calls the private
 * constructor. The result is a binding whose public fields are all non-null; any absent view stops
 * binding with an exception naming that view instead of returning a partial object. Callers use
 * getRoot as the content view and reach children through the fields.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evraria.module_main.R;

public final class ActivityDecodingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView createEncode;

  @NonNull
  public final ImageView encodingIv;

  @NonNull
  public final ShapeableImageView encodingSi;

  @NonNull
  public final TextView select;

  private ActivityDecodingBinding(@NonNull LinearLayout rootView, @NonNull EditText codeEdit,
      @NonNull TextView createEncode, @NonNull ImageView encodingIv,
      @NonNull ShapeableImageView encodingSi, @NonNull TextView select) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.createEncode = createEncode;
    this.encodingIv = encodingIv;
    this.encodingSi = encodingSi;
    this.select = select;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDecodingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDecodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout parameters while deferring
    // attachment; the explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_decoding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDecodingBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a break leaves the labeled block it still
    // names the view that was not found; with codeEdit present but createEncode absent, the error
    // names createEncode.
    int id;
    missingId: {
      id = R.id.codeEdit;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.createEncode;
      TextView createEncode = ViewBindings.findChildViewById(rootView, id);
      if (createEncode == null) {
        break missingId;
      }

      id = R.id.encodingIv;
      ImageView encodingIv = ViewBindings.findChildViewById(rootView, id);
      if (encodingIv == null) {
        break missingId;
      }

      id = R.id.encodingSi;
      // encodingSi must be a ShapeableImageView, not just any ImageView, since its type is fixed
      // by the field it fills.
      ShapeableImageView encodingSi = ViewBindings.findChildViewById(rootView, id);
      if (encodingSi == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityDecodingBinding((LinearLayout) rootView, codeEdit, createEncode,
          encodingIv, encodingSi, select);
    }
    // getResourceName turns the id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
