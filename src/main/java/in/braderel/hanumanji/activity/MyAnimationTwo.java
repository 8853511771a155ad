/*
 * Places the inherited circling on the given view. initialize sets cx and cy from the view's left
 * and top edges, which are relative to its parent, plus half the width and height passed in.
 */
package in.braderel.hanumanji.activity;

import android.view.View;

/**
 * MyAnimation's circling, of radius r around the centre of the given view.
 */
public class MyAnimationTwo extends MyAnimation {

    private final View view;

    public MyAnimationTwo(View view, float r) {
        this.view = view;
        this.r = r;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // For example, a view at left 100 with width 40 gives cx = 100 + 20 = 120.
        cx = view.getLeft() + width / 2f;
        cy = view.getTop() + height / 2f;
        // Start where the circle starts (angle 0), so the first step is not a jump.
        prevX = cx + r;
        prevY = cy;
    }
}
