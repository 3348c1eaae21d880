/*
 * Holds typed references to the root LinearLayout of the activity_create_uuid layout and to its
 * one EditText and two TextViews. Callers either inflate the layout through inflate, which hands
 * the new root to bind, or pass an already inflated root straight to bind. bind returns a binding
 * only after all three lookups succeed, so each public field is set once in the private
 * constructor and is not null.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class ActivityCreateUuidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyEncode;

  @NonNull
  public final TextView createEncode;

  @NonNull
  public final EditText getText;

  private ActivityCreateUuidBinding(@NonNull LinearLayout rootView, @NonNull TextView copyEncode,
      @NonNull TextView createEncode, @NonNull EditText getText) {
    this.rootView = rootView;
    this.copyEncode = copyEncode;
    this.createEncode = createEncode;
    this.getText = getText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateUuidBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateUuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a parent supply layout parameters without attaching; the root is
    // then added by hand, so parent must be non-null whenever attachToParent is true or addView
    // fails.
    View root = inflater.inflate(R.layout.activity_create_uuid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateUuidBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the first
    // missing view; lookups run in the order copyEncode, createEncode, getText.
    int id;
    missingId: {
      id = R.id.copyEncode;
      TextView copyEncode = ViewBindings.findChildViewById(rootView, id);
      if (copyEncode == null) {
        break missingId;
      }

      id = R.id.createEncode;
      TextView createEncode = ViewBindings.findChildViewById(rootView, id);
      if (createEncode == null) {
        break missingId;
      }

      id = R.id.getText;
      EditText getText = ViewBindings.findChildViewById(rootView, id);
      if (getText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityCreateUuidBinding((LinearLayout) rootView, copyEncode, createEncode,
          getText);
    }
    // Turns the numeric id into its full resource name, for example one ending in id/getText when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
