/*
 * Quadratic Bézier evaluator for PointF animations with one control point.
 */
package com.garlenia.pritalor.utils;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierTypeEvaluator implements TypeEvaluator<PointF> {
    private PointF mControllPoint;

    public BezierTypeEvaluator(PointF controllPoint) {
        mControllPoint = controllPoint;
    }

    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        PointF pointF = new PointF();
        // At t 0.5 the weights of start, control and end are 0.25, 0.5 and 0.25.
        pointF.x = (1 - t) * (1 - t) * startValue.x + 2 * t * (1 - t) * mControllPoint.x + t * t * endValue.x;
        pointF.y = (1 - t) * (1 - t) * startValue.y + 2 * t * (1 - t) * mControllPoint.y + t * t * endValue.y;
        return pointF;
    }
}
