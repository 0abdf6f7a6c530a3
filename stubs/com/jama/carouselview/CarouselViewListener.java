package com.jama.carouselview;

import android.view.View;

/** Part of the carousel replacement: binds the item view at a position. */
public interface CarouselViewListener {
    void onBindView(View view, int position);
}
