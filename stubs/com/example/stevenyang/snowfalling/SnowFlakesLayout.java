/*
 * Stand-in for the snowfalling library's SnowFlakesLayout, which no registry reachable here
 * serves: once started, it drops flakes of the given image from the top until the whole timing
 * has passed.
 */
package com.example.stevenyang.snowfalling;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Random;

/**
 * startSnowing fixes an end time wholeAnimateTiming ms ahead and posts the generator, which adds a
 * flake and reposts itself every generateSnowTiming ms while the next run still falls by that end.
 * Each flake slides linearly from just above the top to the bottom over animateDuration, with
 * optional sine swing and fading, then is removed. Set every value before starting.
 */
public class SnowFlakesLayout extends FrameLayout {

    private final Random random = new Random();
    private long wholeAnimateTiming, animateDuration, generateSnowTiming, stopAt;
    private int maxSize, minSize, imageResourceID;
    private boolean randomCurving, alphaFade;

    /** Adds a flake, and again every generateSnowTiming ms until the whole timing has passed. */
    private final Runnable generator = new Runnable() {
        @Override
        public void run() {
            addFlake();
            if (SystemClock.uptimeMillis() + generateSnowTiming <= stopAt) {
                postDelayed(this, generateSnowTiming);
            }
        }
    };

    public SnowFlakesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stops a shower under way and clears its flakes. */
    public void init() {
        removeCallbacks(generator);
        removeAllViews();
    }

    public void setWholeAnimateTiming(long wholeAnimateTiming) {
        this.wholeAnimateTiming = wholeAnimateTiming;
    }

    public void setAnimateDuration(long animateDuration) {
        this.animateDuration = animateDuration;
    }

    public void setGenerateSnowTiming(long generateSnowTiming) {
        this.generateSnowTiming = generateSnowTiming;
    }

    public void setRandomSnowSizeRange(int maxSize, int minSize) {
        this.maxSize = maxSize;
        this.minSize = minSize;
    }

    public void setImageResourceID(int imageResourceID) {
        this.imageResourceID = imageResourceID;
    }

    public void setEnableRandomCurving(boolean randomCurving) {
        this.randomCurving = randomCurving;
    }

    public void setEnableAlphaFade(boolean alphaFade) {
        this.alphaFade = alphaFade;
    }

    public void startSnowing() {
        stopAt = SystemClock.uptimeMillis() + wholeAnimateTiming;
        post(generator);
    }

    /** A flake falls from a random place along the top to the bottom, where it is removed. */
    private void addFlake() {
        final int size = minSize + random.nextInt(maxSize - minSize + 1);
        final ImageView flake = new ImageView(getContext());
        flake.setImageResource(imageResourceID);
        addView(flake, new LayoutParams(size, size));
        final float startX = random.nextInt(Math.max(1, getWidth() - size));
        final float swing = randomCurving ? (random.nextFloat() - 0.5f) * size * 2 : 0;
        flake.setX(startX);
        ValueAnimator fall = ValueAnimator.ofFloat(0, 1).setDuration(animateDuration);
        fall.setInterpolator(new LinearInterpolator());
        fall.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = animation.getAnimatedFraction();
                flake.setY(-size + f * (getHeight() + size));
                flake.setX(startX + swing * (float) Math.sin(2 * Math.PI * f));
                if (alphaFade) {
                    flake.setAlpha(1 - f);
                }
            }
        });
        fall.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(flake);
            }
        });
        fall.start();
    }
}
