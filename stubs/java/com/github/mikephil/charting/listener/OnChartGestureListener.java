/* Stand-in for MPAndroidChart's gesture listener (MPAndroidChart is not served here): the chart was
   dragged sideways. */
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

public interface OnChartGestureListener {
    void onChartTranslate(MotionEvent event, float dX, float dY);
}
