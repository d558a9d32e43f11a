/*
 * Cubic Bézier evaluator for PointF animations, using the two control points given at
 * construction.
 */
package com.garlenia.pritalor.utils;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator<PointF> {
    private PointF point1;
    private PointF point2;

    public BezierEvaluator(PointF point1, PointF point2) {
        this.point1 = point1;
        this.point2 = point2;
    }

    @Override
    public PointF evaluate(float fraction, PointF startValue,
                           PointF endValue) {
        // At fraction 0 the result is startValue and at 1 it is endValue; at 0.5 the weights of
        // start, point1, point2 and end are 0.125, 0.375, 0.375 and 0.125.
        float timeLeft = 1.0f - fraction;
        // A new point is allocated on every call.
        PointF bezierPoint = new PointF();//结果
        bezierPoint.x = timeLeft * timeLeft * timeLeft * (startValue.x)
                + 3 * timeLeft * timeLeft * fraction * (point1.x)
                + 3 * timeLeft * fraction * fraction * (point2.x)
                + fraction * fraction * fraction * (endValue.x);
        bezierPoint.y = timeLeft * timeLeft * timeLeft * (startValue.y)
                + 3 * timeLeft * timeLeft * fraction * (point1.y)
                + 3 * timeLeft * fraction * fraction * (point2.y)
                + fraction * fraction * fraction * (endValue.y);
        return bezierPoint;
    }
}
