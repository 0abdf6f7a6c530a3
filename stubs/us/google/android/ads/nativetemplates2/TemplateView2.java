package us.google.android.ads.nativetemplates2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the native ad template view: an empty frame that no ad fills. */
public class TemplateView2 extends FrameLayout {

    public TemplateView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
