/*
 * Gives typed access to the activity_elaven layout: its root ConstraintLayout and the PDFView with
 * id pdf11. Both inflate overloads parse the layout, optionally add it to a parent, and pass the
 * root to bind. bind finds the child view and either builds the instance or throws.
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

public final class ActivityElavenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned only after bind has found the view non-null, so users of the field need no null
   * check.
   */
  @NonNull
  public final PDFView pdf11;

  private ActivityElavenBinding(@NonNull ConstraintLayout rootView, @NonNull PDFView pdf11) {
    this.rootView = rootView;
    this.pdf11 = pdf11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElavenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElavenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, not the parent, which bind needs;
    // attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.activity_elaven, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElavenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the shared error below.
    int id;
    missingId: {
      id = R.id.pdf11;
      PDFView pdf11 = ViewBindings.findChildViewById(rootView, id);
      if (pdf11 == null) {
        break missingId;
      }

      // Casts the root, so the layout's top element must be a ConstraintLayout or this throws
      // ClassCastException.
      return new ActivityElavenBinding((ConstraintLayout) rootView, pdf11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
