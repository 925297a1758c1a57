/*
 * Collects stateless helpers: null and equality checks, curve selection, distance and
 * interpolation, a set hash, and two lenient string formatters that survive a throwing toString.
 * It also groups animators, updates shadow elevation for views with an ElevatedDrawable
 * background, and mixes integer bits into a hash. The only state is the static sharedStore slot,
 * which nothing here assigns. Both formatters overwrite the caller's argument array with string
 * forms before substituting them.
 */
package app.support;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.jvm.internal.Intrinsics;

public class CommonUtils {

    public static app.holder.Store sharedStore;

    /**
     * Returns value unchanged. A null value throws NullPointerException with a message built from
     * "at index " and the index.
     */
    public static Object requireAtIndex(Object value, int index) {
        if (value == null) {
            throw new NullPointerException(androidx.appcompat.widget.StringHelper.concat("at index ", index));
        } else {
            return value;
        }
    }


    public static Intrinsics createCurve(final int kind) {
        Intrinsics curve;
        // Only kind 1 selects the linear curve; every other value, including 0 and negatives, gets
        // the cubic one.
        if (kind != 1) {
            curve = new drawing.CubicCurve();
        } else {
            curve = new drawing.LinearCurve();
        }

        return curve;
    }

    public static drawing.StepCurve createDefaultCurve() {
        return new drawing.StepCurve(0);
    }


    /**
     * Euclidean distance, so (0,0) to (3,4) is 5. hypot avoids overflow in the intermediate
     * squares, and the double result is narrowed to float.
     */
    public static float distance(final float x1, final float y1, final float x2, final float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    /**
     * Null-tolerant equality: two nulls are equal, a null and a non-null are not, and otherwise
     * first.equals decides.
     */
    public static boolean equalsSafe(Object first, Object second) {
        return first == second || first != null && first.equals(second);
    }

    /**
     * Sums element hash codes with null counting as 0, so the result does not depend on iteration
     * order. Int overflow wraps, the double complement ~~ leaves the value unchanged, and an empty
     * set hashes to 0.
     */
    public static int hashAll(Set<?> set) {
        Iterator<?> iterator = set.iterator();
        int hash = 0;

        while (iterator.hasNext()) {
            Object element = iterator.next();

            int elementHash;
            if (element != null) {
                elementHash = element.hashCode();
            } else {
                elementHash = 0;
            }

            hash = ~~(hash + elementHash);
        }

        return hash;
    }

    /**
     * Replaces each %s in order with the next argument, appends any extra arguments as " [a, b]",
     * and leaves unused placeholders literal. For example, ("x %s", 1, 2, 3) gives "x 1 [2, 3]"
     * and ("a %s b %s", 1) gives "a 1 b %s".
     */
    public static String formatLenient(String template, Object... args) {
        int index;
        for (index = 0; index < args.length; ++index) {
            // Every argument is converted up front and the resulting string is written back into
            // args.
            args[index] = tryToString(args[index]);
        }

        // The initial capacity allows 16 characters per argument, and the builder grows if that is
        // too small.
        StringBuilder builder = new StringBuilder(template.length() + args.length * 16);
        int templateStart = 0;

        int placeholderStart;
        for (index = 0; index < args.length && (placeholderStart = template.indexOf("%s", templateStart)) != -1; ++index) {
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[index]);
            templateStart = placeholderStart + 2;
        }

        builder.append(template, templateStart, template.length());
        if (index < args.length) {
            builder.append(" [");
            builder.append(args[index++]);

            while (index < args.length) {
                builder.append(", ");
                builder.append(args[index++]);
            }

            builder.append(']');
        }

        return builder.toString();
    }

    /**
     * A null value becomes "null". If toString throws, a warning is logged and "<Class@hexIdentity
     * threw ExceptionClass>" is returned instead of propagating the exception.
     */
    private static String tryToString(Object value) {
        try {
            value = String.valueOf(value);
        } catch (Exception exception) {
            String description = value.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(value));
            Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for " + description, exception);
            value = "<" + description + " threw " + exception.getClass().getName() + ">";
        }

        return (String) value;
    }

    /**
     * Follows the same substitution rules as formatLenient, with the string conversion inlined.
     * The logged description is the class name, '@' and the hex identity hash.
     */
    public static String formatSafe(String template, Object... args) {
        String text;
        int index;
        for (index = 0; index < args.length; ++index) {
            Object arg = args[index];

            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception exception) {
                    String className = arg.getClass().getName();
                    text = Integer.toHexString(System.identityHashCode(arg));
                    StringBuilder description = new StringBuilder(className.length() + 1 + text.length());
                    description.append(className);
                    description.append('@');
                    description.append(text);
                    text = description.toString();
                    Logger.getLogger("com.google.common.base.Strings").logp(
                        Level.WARNING,
                        "com.google.common.base.Strings",
                        "lenientToString",
                        "Exception during lenientFormat for ".concat(text),
                        exception
                    );

                    String exceptionName = exception.getClass().getName();

                    // The 9 covers the fixed text "<", " threw " and ">" (1 + 7 + 1 characters).
                    description = new StringBuilder(9 + text.length() + exceptionName.length());
                    description.append("<");
                    description.append(text);
                    description.append(" threw ");
                    description.append(exceptionName);
                    description.append(">");
                    text = description.toString();
                }
            }
            args[index] = text;
        }

        StringBuilder builder = new StringBuilder(template.length() + args.length * 16);
        int templateStart = 0;

        int placeholderStart;
        for (index = 0; index < args.length && (placeholderStart = template.indexOf("%s", templateStart)) != -1; ++index) {
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[index]);
            templateStart = placeholderStart + 2;
        }

        builder.append(template, templateStart, template.length());
        if (index < args.length) {
            builder.append(" [");
            builder.append(args[index++]);

            while (index < args.length) {
                builder.append(", ");
                builder.append(args[index++]);
            }

            builder.append(']');
        }

        return builder.toString();
    }

    /**
     * Uses the same logic as equalsSafe.
     */
    public static boolean equalsOrNull(Object first, Object second) {
        return first == second || first != null && first.equals(second);
    }

    /**
     * Linear interpolation: fraction 0 gives start, 1 gives end, and lerp(10, 20, 0.25) = 12.5.
     * Fractions outside 0..1 are not clamped and extrapolate.
     */
    public static float lerp(final float start, final float end, final float fraction) {
        return (1.0F - fraction) * start + end * fraction;
    }

    /**
     * Finds the longest child as startDelay + duration, then inserts a 0-to-0 animator of that
     * length at the front so the set lasts at least that long. For children (delay 100, duration
     * 200) and (0, 250), the spacer runs 300 ms, and an empty list gets a 0 ms spacer. The list is
     * modified, so it must accept add.
     */
    public static void playTogetherWithDuration(AnimatorSet animatorSet, List<Animator> list) {
        long totalDuration = 0L;
        int size = list.size();

        for (int i = 0; i < size; ++i) {
            Animator animator = list.get(i);
            long startDelay = animator.getStartDelay();
            totalDuration = Math.max(totalDuration, startDelay + animator.getDuration());
        }

        ValueAnimator spacer = ValueAnimator.ofInt(0, 0);
        spacer.setDuration(totalDuration);
        list.add(0, spacer);
        animatorSet.playTogether(list);
    }

    public static void applyElevationOffset(View elevatedView, float offsetY) {
        Drawable maybeShadow = elevatedView.getBackground();

        // Views whose background is not an ElevatedDrawable are left untouched.
        if (maybeShadow instanceof drawing.ElevatedDrawable) {
            drawing.ElevatedDrawable shadowDrawable = (drawing.ElevatedDrawable) maybeShadow;
            drawing.ElevatedDrawable.State state = shadowDrawable.state;
            // The shadow is invalidated only when the value really changes, which avoids redundant
            // redraws.
            if (state.elevationOffset != offsetY) {
                state.elevationOffset = offsetY;
                shadowDrawable.invalidateShadow();
            }
        }
    }

    public static void updateParentElevation(View elevatedView, drawing.ElevatedDrawable shadowDrawable) {
        elevation.ShadowPreferences preferences = shadowDrawable.state.shadowPreferences;
        // Nothing is computed when the shadow preferences are absent or elevation shadows are
        // disabled.
        if (preferences == null || !preferences.elevationShadowEnabled) { return; }

        float totalElevation = 0F;

        ViewParent currentNode = elevatedView.getParent();
        // Walks up the parent chain adding each ancestor View's elevation, and stops at the first
        // parent that is not a View.
        while (currentNode instanceof View) {
            View parentView = (View) currentNode;
            WeakHashMap<View, viewsupport.ViewAnimation> animations = viewsupport.ViewSupport.animations;
            totalElevation += parentView.getElevation();
            currentNode = currentNode.getParent();
        }

        drawing.ElevatedDrawable.State state = shadowDrawable.state;
        // As above, the shadow is invalidated only when the summed ancestor elevation differs from
        // the stored value.
        if (state.parentElevation != totalElevation) {
            state.parentElevation = totalElevation;
            shadowDrawable.invalidateShadow();
        }
    }

    /**
     * Scrambles the bits by multiplying, rotating left 15 and multiplying again. The products are
     * computed in long and cast back, which keeps the low 32 bits just as int overflow would, and
     * input 0 maps to 0.
     */
    public static int hashInt(int value) {
        int rotated = Integer.rotateLeft((int) (value * -862048943L), 15);
        return (int) (rotated * 461845907L);
    }
}
