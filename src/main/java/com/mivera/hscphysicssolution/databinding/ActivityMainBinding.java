/*
 * Gives typed access to the activity_main layout. That layout is a LinearLayout root holding the
 * Entry, moreapp, ratting, share and update buttons, the marqueetext text view and the adView ad
 * view. The inflate overloads parse the layout, optionally attach it to a parent, and pass the
 * root to bind. bind looks up the seven children in a fixed order and builds the instance only
 * when each one is found.
 */
package com.mivera.hscphysicssolution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.mivera.hscphysicssolution.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the seven public view fields is assigned only after bind has found that view non-null,
   * so callers need no null checks.
   */
  @NonNull
  public final Button Entry;

  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView marqueetext;

  @NonNull
  public final Button moreapp;

  @NonNull
  public final Button ratting;

  @NonNull
  public final Button share;

  @NonNull
  public final Button update;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Button Entry,
      @NonNull AdView adView, @NonNull TextView marqueetext, @NonNull Button moreapp,
      @NonNull Button ratting, @NonNull Button share, @NonNull Button update) {
    this.rootView = rootView;
    this.Entry = Entry;
    this.adView = adView;
    this.marqueetext = marqueetext;
    this.moreapp = moreapp;
    this.ratting = ratting;
    this.share = share;
    this.update = update;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // and its LinearLayout cast need.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the shared error below.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first absent
    // view. For example, if Entry and adView exist but marqueetext does not, id is
    // R.id.marqueetext and the later views are never searched.
    missingId: {
      id = R.id.Entry;
      Button Entry = ViewBindings.findChildViewById(rootView, id);
      if (Entry == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.marqueetext;
      TextView marqueetext = ViewBindings.findChildViewById(rootView, id);
      if (marqueetext == null) {
        break missingId;
      }

      id = R.id.moreapp;
      Button moreapp = ViewBindings.findChildViewById(rootView, id);
      if (moreapp == null) {
        break missingId;
      }

      id = R.id.ratting;
      Button ratting = ViewBindings.findChildViewById(rootView, id);
      if (ratting == null) {
        break missingId;
      }

      id = R.id.share;
      Button share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.update;
      Button update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // Casts the root, so the layout's top element must be a LinearLayout or this throws
      // ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, Entry, adView, marqueetext, moreapp,
          ratting, share, update);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
