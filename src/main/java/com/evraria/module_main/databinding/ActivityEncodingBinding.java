/*
 * Holds typed references to the root LinearLayout of the activity_encoding layout and to four
 * children: two TextViews, an ImageView and an EditText. inflate creates the view tree and passes
 * its root to bind, and bind can also be called on a root that was inflated elsewhere. bind checks
 * each child in turn and constructs the binding only when every one is found, so the public fields
 * are all non-null.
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

import com.evraria.module_main.R;

public final class ActivityEncodingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createEncode;

  @NonNull
  public final TextView downEncode;

  @NonNull
  public final ImageView encodingIvI;

  @NonNull
  public final EditText getText;

  private ActivityEncodingBinding(@NonNull LinearLayout rootView, @NonNull TextView createEncode,
      @NonNull TextView downEncode, @NonNull ImageView encodingIvI, @NonNull EditText getText) {
    this.rootView = rootView;
    this.createEncode = createEncode;
    this.downEncode = downEncode;
    this.encodingIvI = encodingIvI;
    this.getText = getText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEncodingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEncodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand; when attachToParent is true a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_encoding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEncodingBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break reports the first missing view in the order
    // createEncode, downEncode, encodingIvI, getText.
    int id;
    missingId: {
      id = R.id.createEncode;
      TextView createEncode = ViewBindings.findChildViewById(rootView, id);
      if (createEncode == null) {
        break missingId;
      }

      id = R.id.downEncode;
      TextView downEncode = ViewBindings.findChildViewById(rootView, id);
      if (downEncode == null) {
        break missingId;
      }

      id = R.id.encodingIvI;
      ImageView encodingIvI = ViewBindings.findChildViewById(rootView, id);
      if (encodingIvI == null) {
        break missingId;
      }

      id = R.id.getText;
      EditText getText = ViewBindings.findChildViewById(rootView, id);
      if (getText == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root element is of
      // another type.
      return new ActivityEncodingBinding((LinearLayout) rootView, createEncode, downEncode,
          encodingIvI, getText);
    }
    // Converts the failing id to its resource name so the NullPointerException message names the
    // absent view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
