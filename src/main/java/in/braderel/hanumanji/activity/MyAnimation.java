/*
 * Moves a view around a circle of radius r centred at (cx, cy): each frame maps progress 0 to 1
 * onto an angle of 0 to 2π, giving the point below.
 */
package in.braderel.hanumanji.activity;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public class MyAnimation extends Animation {

        float prevX, prevY;
        float cx, cy;
        float r;

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {

            super.applyTransformation(interpolatedTime, t);

            double aRadians = (float) (2 * interpolatedTime * Math.PI);
            float newX = (float) (cx + r * Math.cos(aRadians));
            float newY = (float) (cy + r * Math.sin(aRadians));
            // The frame's translation is previous point minus new point; at t = 0.25 the new point
            // is (cx, cy + r).
            float dx = prevX - newX;
            float dy = prevY - newY;
            // prevX and prevY start at 0 and carry this point into the next frame.
            prevX = newX;
            prevY = newY;
            t.getMatrix().setTranslate(dx, dy);
        }
    }
