package com.draritia.intimebrowser.kenburnsview;

import android.graphics.RectF;

/**
 * Generate {@link Transition}
 */
public interface TransitionGenerator {

    /**
     * Generate a new {@link Transition}
     *
     * @param drawableBounds The bounds to place the {@link com.draritia.intimebrowser.kenburnsview.KenBurnsView.TransitionDrawable} in.
     * @param viewport       The viewport that clips the {@link com.draritia.intimebrowser.kenburnsview.KenBurnsView}.
     * @return a {@link Transition}
     */
    public Transition generateNextTransition(RectF drawableBounds, RectF viewport);

}
