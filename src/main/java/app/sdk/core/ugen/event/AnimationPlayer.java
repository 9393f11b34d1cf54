/*
 * Builds Android property animators from an AnimationConfig and starts them as one AnimatorSet on
 * the given view. start() turns each item into a ValueAnimator through createAnimator, which picks
 * an ARGB animator for background colour, a timing-only animator that presses a RippleDrawable, or
 * a float animator on a named view property, then applies the item's timing, looping and easing.
 */
package app.sdk.core.ugen.event;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import java.util.ArrayList;
import java.util.List;

import app.ugen.template.core.util.ColorUtil;

/**
 * Plays an AnimationConfig on a view: one property animator per item, run together or, with
 * ordering "sequentially", one after another.
 */
public class AnimationPlayer {

    private final View view;
    private final AnimationConfig config;

    public AnimationPlayer(View view, AnimationConfig config) {
        this.view = view;
        this.config = config;
    }

    public void start() {
        // A missing view, config or item list makes start a no-op.
        if (view == null || config == null || config.getAnimators() == null) {
            return;
        }
        List<Animator> animators = new ArrayList<>();
        for (AnimationConfig.AnimationItem item : config.getAnimators()) {
            // Null items are skipped; an empty result still builds and starts a set with no
            // children.
            if (item != null) {
                animators.add(createAnimator(item));
            }
        }
        AnimatorSet set = new AnimatorSet();
        // Any other ordering, null included, plays the items together.
        if ("sequentially".equals(config.getOrdering())) {
            set.playSequentially(animators);
        } else {
            set.playTogether(animators);
        }
        // A set duration of 0 (missing) keeps each item's own duration.
        if (config.getDuration() > 0) {
            // A positive set duration replaces every item's own duration.
            set.setDuration(config.getDuration());
        }
        // This delay comes before the whole set; each item's own delay is added within it.
        set.setStartDelay(config.getStartDelay());
        set.start();
    }

    private ValueAnimator createAnimator(AnimationConfig.AnimationItem item) {
        // For valueFrom NaN and valueTo 1 the values below are {1}, so the property goes from its
        // current value to 1; for 0.5 and 1 they are {0.5, 1}.
        String type = item.getType();
        // Keyframes win over from/to; a missing (NaN) valueFrom starts from the current value.
        float[] values = item.getValues() != null ? item.getValues()
                : Double.isNaN(item.getValueFrom()) ? new float[]{(float) item.getValueTo()}
                : new float[]{(float) item.getValueFrom(), (float) item.getValueTo()};
        ValueAnimator animator;
        if ("backgroundColor".equals(type)) {
            int[] colors;
            if (item.getValues() == null) {
                // From/to colours are taken whole from the item: a float keeps only 24 bits of ARGB.
                colors = new int[]{(int) item.getValueFrom(), (int) item.getValueTo()};
            } else {
                colors = new int[values.length];
                for (int i = 0; i < values.length; i++) {
                    colors[i] = (int) values[i];
                }
            }
            // ofArgb interpolates each colour channel and calls setBackgroundColor on every frame.
            animator = ObjectAnimator.ofArgb(view, "backgroundColor", colors);
        } else if ("ripple".equals(type)) {
            // A ripple in rippleColor over the current background, pressed while the animator runs.
            final RippleDrawable ripple = new RippleDrawable(
                    ColorStateList.valueOf(ColorUtil.parseColor(item.getRippleColor())), view.getBackground(), null);
            // The ripple stays as the view's background after the animation ends.
            view.setBackground(ripple);
            // 0 to 1 carries no value; the animator only times how long the ripple stays pressed.
            animator = ValueAnimator.ofFloat(0, 1);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Pressed and enabled together start the ripple effect.
                    ripple.setState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled});
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // An empty state array releases it.
                    ripple.setState(new int[0]);
                }
            });
        } else {
            // translateX/translateY name the view's translation; other types are view properties
            // such as alpha, scaleX, scaleY or rotation.
            String property = "translateX".equals(type) ? "translationX"
                    : "translateY".equals(type) ? "translationY" : type;
            animator = ObjectAnimator.ofFloat(view, property, values);
        }
        // A zero or negative item duration keeps the animator's default.
        if (item.getDuration() > 0) {
            animator.setDuration(item.getDuration());
        }
        animator.setStartDelay(item.getStartDelay());
        // A negative loopCount repeats forever; otherwise it counts extra plays, so 2 plays the
        // item three times.
        animator.setRepeatCount(item.getLoopCount() < 0 ? ValueAnimator.INFINITE : (int) item.getLoopCount());
        // Any loopMode but "reverse" restarts from the first value.
        animator.setRepeatMode("reverse".equals(item.getLoopMode()) ? ValueAnimator.REVERSE : ValueAnimator.RESTART);
        Interpolator interpolator = interpolator(item.getInterpolator());
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        return animator;
    }

    /**
     * Unknown or empty names keep the animator's default interpolator.
     */
    private static Interpolator interpolator(String name) {
        // A switch on a null String throws, hence this check first.
        if (name == null) return null;
        // Names must match exactly, case included.
        switch (name) {
            case "linear": return new LinearInterpolator();
            case "accelerate": return new AccelerateInterpolator();
            case "decelerate": return new DecelerateInterpolator();
            case "accelerateDecelerate": return new AccelerateDecelerateInterpolator();
            case "bounce": return new BounceInterpolator();
            case "overshoot": return new OvershootInterpolator();
            default: return null;
        }
    }
}
