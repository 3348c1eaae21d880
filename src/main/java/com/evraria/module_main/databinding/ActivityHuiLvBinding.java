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

/**
 * Binding for activity_hui_lv: the title, the two currency labels, the amount, the convert button
 * and the result.
 */
public final class ActivityHuiLvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputNumI;

  @NonNull
  public final TextView huansuan;

  @NonNull
  public final TextView tvFromI;

  @NonNull
  public final TextView tvResultI;

  @NonNull
  public final TextView tvToI;

  @NonNull
  public final TextView tvTransitionI;

  private ActivityHuiLvBinding(@NonNull LinearLayout rootView, @NonNull EditText etInputNumI,
      @NonNull TextView huansuan, @NonNull TextView tvFromI, @NonNull TextView tvResultI,
      @NonNull TextView tvToI, @NonNull TextView tvTransitionI) {
    this.rootView = rootView;
    this.etInputNumI = etInputNumI;
    this.huansuan = huansuan;
    this.tvFromI = tvFromI;
    this.tvResultI = tvResultI;
    this.tvToI = tvToI;
    this.tvTransitionI = tvTransitionI;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuiLvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuiLvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hui_lv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuiLvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etInputNumI;
      EditText etInputNumI = ViewBindings.findChildViewById(rootView, id);
      if (etInputNumI == null) {
        break missingId;
      }

      id = R.id.huansuan;
      TextView huansuan = ViewBindings.findChildViewById(rootView, id);
      if (huansuan == null) {
        break missingId;
      }

      id = R.id.tvFromI;
      TextView tvFromI = ViewBindings.findChildViewById(rootView, id);
      if (tvFromI == null) {
        break missingId;
      }

      id = R.id.tvResultI;
      TextView tvResultI = ViewBindings.findChildViewById(rootView, id);
      if (tvResultI == null) {
        break missingId;
      }

      id = R.id.tvToI;
      TextView tvToI = ViewBindings.findChildViewById(rootView, id);
      if (tvToI == null) {
        break missingId;
      }

      id = R.id.tvTransitionI;
      TextView tvTransitionI = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitionI == null) {
        break missingId;
      }

      return new ActivityHuiLvBinding((LinearLayout) rootView, etInputNumI, huansuan, tvFromI,
          tvResultI, tvToI, tvTransitionI);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
