/*
 * Moves a point along a quadratic Bezier curve for an animator, bending the path toward the fixed
 * control point.
 */
package com.vallator.hotkidclub.ceo.widget

import android.animation.TypeEvaluator
import android.graphics.PointF

class BezierTypeEvaluator(private val mControlPoint: PointF):TypeEvaluator<PointF> {

    override fun evaluate(fraction: Float, startValue: PointF, endValue: PointF): PointF {

        //根据贝塞尔曲线公式：p(t)=p0*(1-t)²+2*p1*t*(1-t)+p2*t²，t∈[0,1]

        val pointF = PointF()
        // For fraction 0.5, start x 0, control x 100 and end x 200: 0.25*0 + 0.5*100 + 0.25*200
        // gives 100.
        pointF.x = ((((1 - fraction) * (1 - fraction) * startValue.x
            + 2 * fraction * (1 - fraction) * mControlPoint.x) +  fraction * fraction * endValue.x))
        pointF.y = ((1 - fraction) * (1 - fraction) * startValue.y
            + 2 * fraction * (1 - fraction) * mControlPoint.y) + fraction * fraction * endValue.y
        return pointF
    }
}
