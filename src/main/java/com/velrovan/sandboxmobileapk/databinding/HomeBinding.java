/*
 * Holds typed references to the views of the home layout. inflate builds the layout with no
 * parent, and bind casts its root to LinearLayout. The constructor then resolves both banner
 * slots, the home button, ln and the native template in one pass.
 */
package com.velrovan.sandboxmobileapk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velrovan.sandboxmobileapk.R;

import us.google.android.ads.nativetemplates2.TemplateView2;

/** View binding for layout home.xml, in the form that view binding generates. */
public final class HomeBinding {
  private final LinearLayout rootView;
  public final RelativeLayout bannerAd;
  public final RelativeLayout bannerAd2;
  public final Button home;
  public final RelativeLayout ln;
  public final TemplateView2 myTemplaten;

  private HomeBinding(LinearLayout rootView) {
    this.rootView = rootView;
    // findViewById returns null for an id that the layout lacks, so each field is null when its
    // view is absent.
    this.bannerAd = rootView.findViewById(R.id.banner_ad);
    this.bannerAd2 = rootView.findViewById(R.id.banner_ad2);
    this.home = rootView.findViewById(R.id.home);
    this.ln = rootView.findViewById(R.id.ln);
    this.myTemplaten = rootView.findViewById(R.id.my_templaten);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static HomeBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not applied, and the caller must add
    // getRoot() to a container itself.
    return bind(inflater.inflate(R.layout.home, null, false));
  }

  public static HomeBinding bind(View rootView) {
    return new HomeBinding((LinearLayout) rootView);
  }
}
