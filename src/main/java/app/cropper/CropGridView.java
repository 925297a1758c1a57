/*
 * Draws a rule-of-thirds grid over the crop area with a stroked path, and styled attributes set
 * its color, alpha and stroke width. setShowGrid shows the grid at once but hides it only after a
 * delay, through a handler-posted runnable that clears showGrid and redraws.
 */
package app.cropper;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

public class CropGridView extends View {
    public Path path;
    public Paint paint;
    public Handler handler;
    public int gridColor = 0x0FFFFFFF;
    public int strokeWidth = 3;
    public boolean showGrid = false;
    /**
     * Delay in milliseconds before a hidden grid actually disappears.
     */
    public long animationDuration = 1500;
    public int alpha = 200;

    public Runnable hideGridRunnable;

    public CropGridView(Context context, AttributeSet attrs) {
        super(context, attrs);

        hideGridRunnable = new Runnable() {
            @Override
            public void run() {
                CropGridView.this.showGrid = false;
                CropGridView.this.invalidate();
            }
        };

        if (attrs != null) {
            // Indices 2, 3 and 4 of this attribute array supply the color, the alpha fraction and
            // the stroke width.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, CropperStyleable.attrs);
            this.gridColor = typedArray.getColor(2, this.gridColor);
            float alphaPercent = typedArray.getFloat(3, 1f);
            // scale to 0..255 and clamp
            float alphaValue = alphaPercent * 255;
            if (alphaValue < 0) {
                alphaValue = 0;
            } else if (alphaValue > 255) {
                alphaValue = 255;
            }
            alpha = (int) alphaValue;
            this.strokeWidth = typedArray.getDimensionPixelOffset(4, this.strokeWidth);
            typedArray.recycle();
        }


        paint = new Paint();
        paint.setColor(this.gridColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(this.strokeWidth);
        paint.setAlpha(this.alpha);

        path = new Path();
        handler = new Handler();

        // In the layout editor the grid is drawn from the start.
        if(isInEditMode()) {
            showGrid = true;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(!showGrid) {
            return;
        }

        // Width 900 puts the vertical lines at 300 and 600. x2 is computed from the full width, so
        // for width 1001 it is 667 rather than 2 × 333 = 666.
        int xStep = (int) (canvas.getWidth() / 3);
        int yStep = (int) (canvas.getHeight() / 3);

        int x2 = canvas.getWidth() * 2 / 3;
        int y2 = canvas.getHeight() * 2 / 3;

        // The path is reused across draws, so it must be cleared or old lines would pile up.
        path.reset();

        path.moveTo(xStep, 0);
        path.lineTo(xStep, canvas.getHeight());

        path.moveTo(x2, 0);
        path.lineTo(x2, canvas.getHeight());

        path.moveTo(0, yStep);
        path.lineTo(canvas.getWidth(), yStep);

        path.moveTo(0, y2);
        path.lineTo(canvas.getWidth(), y2);

        canvas.drawPath(path, paint);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // In portrait or undefined orientation the width comes from its spec, in landscape the
        // height does, and the other dimension is built from it with makeMeasureSpec.
        int orientation = getContext().getResources().getConfiguration().orientation;

        if(orientation == Configuration.ORIENTATION_PORTRAIT || orientation == Configuration.ORIENTATION_UNDEFINED) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(width, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY));
        } else {
            int height = MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY), height);
        }
    }

    /**
     * Does nothing if the state is unchanged. Showing cancels any pending hide and redraws now,
     * while hiding only schedules the runnable, so showing again within the delay keeps the grid
     * up.
     */
    public void setShowGrid(boolean isShow) {
        if(this.showGrid != isShow) {
            this.showGrid = isShow;
            if (this.showGrid) {
                handler.removeCallbacks(hideGridRunnable);
                invalidate();
            } else {
                handler.postDelayed(hideGridRunnable, animationDuration);
            }
        }
    }
}
