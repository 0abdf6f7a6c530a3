package com.jama.carouselview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jama.carouselview.enums.OffsetType;

/**
 * Replacement for the carousel library, which no registry serves: a sideways list of `size` items
 * inflated from one layout and bound through the listener, with `spacing` pixels between them.
 * It draws no page indicator and scales nothing on scroll.
 */
public class CarouselView extends RecyclerView {

    private final LinearLayoutManager layout;
    private int size, resource, spacing, delay, current;
    private boolean autoPlay, snapping;
    private CarouselViewListener listener;

    /** Moves on one item and starts over after the last. */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            current = (current + 1) % size;
            layout.scrollToPositionWithOffset(current, 0);
            postDelayed(this, delay);
        }
    };

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layout = new LinearLayoutManager(context, HORIZONTAL, false);
        setLayoutManager(layout);
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

    public void setScaleOnScroll(boolean scale) {
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public void hideIndicator(boolean hide) {
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setAutoPlayDelay(int delay) {
        this.delay = delay;
    }

    public void enableSnapping(boolean snapping) {
        this.snapping = snapping;
    }

    /** START is how the list lays out: the first item sits at the start. */
    public void setCarouselOffset(OffsetType offsetType) {
    }

    public void setCarouselViewListener(CarouselViewListener listener) {
        this.listener = listener;
    }

    public void show() {
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                outRect.right = spacing;
            }
        });
        if (snapping) {
            new LinearSnapHelper().attachToRecyclerView(this);
        }
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(resource, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                listener.onBindView(holder.itemView, position);
            }

            @Override
            public int getItemCount() {
                return size;
            }
        });
        if (autoPlay && size > 0) {
            postDelayed(next, delay);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
