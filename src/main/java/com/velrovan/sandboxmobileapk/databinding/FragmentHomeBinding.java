/*
 * Holds typed references to the views of fragment_home. inflate builds the layout and can add it
 * to parent. bind then casts the root to LinearLayout, and the constructor looks up banner_ad and
 * listv once.
 */
package com.velrovan.sandboxmobileapk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.velrovan.sandboxmobileapk.R;

/** View binding for layout fragment_home.xml, in the form that view binding generates. */
public final class FragmentHomeBinding {
  private final LinearLayout rootView;
  public final RelativeLayout bannerAd;
  public final RecyclerView listv;

  private FragmentHomeBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.bannerAd = rootView.findViewById(R.id.banner_ad);
    this.listv = rootView.findViewById(R.id.listv);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root rather than parent, which bind needs for
    // its cast. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeBinding bind(View rootView) {
    // Throws ClassCastException if the given root is not a LinearLayout.
    return new FragmentHomeBinding((LinearLayout) rootView);
  }
}
