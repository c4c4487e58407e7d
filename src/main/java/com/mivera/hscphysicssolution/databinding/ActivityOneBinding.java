/*
 * Gives typed access to the activity_one layout: its root ConstraintLayout and the PDFView with id
 * pdf1. Both inflate overloads parse the layout, optionally add it to a parent, and pass the root
 * to bind. bind finds the child view and either builds the instance or throws.
 */
package com.mivera.hscphysicssolution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.mivera.hscphysicssolution.R;

public final class ActivityOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned only after bind has found the view non-null, so users of the field need no null
   * check.
   */
  @NonNull
  public final PDFView pdf1;

  private ActivityOneBinding(@NonNull ConstraintLayout rootView, @NonNull PDFView pdf1) {
    this.rootView = rootView;
    this.pdf1 = pdf1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, not the parent, which bind needs;
    // attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.activity_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the shared error below.
    int id;
    missingId: {
      id = R.id.pdf1;
      PDFView pdf1 = ViewBindings.findChildViewById(rootView, id);
      if (pdf1 == null) {
        break missingId;
      }

      // Casts the root, so the layout's top element must be a ConstraintLayout or this throws
      // ClassCastException.
      return new ActivityOneBinding((ConstraintLayout) rootView, pdf1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
