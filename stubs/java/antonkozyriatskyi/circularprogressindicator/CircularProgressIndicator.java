package antonkozyriatskyi.circularprogressindicator;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.progress.IndicatorAngleListener;
import app.progress.IndicatorCancelListener;
import app.progress.StyleableAttrs;

/**
 * Stand-in for the circular progress indicator: it draws the progress as an arc with its percent
 * in the middle. setProgress(progress, max) animates the arc's sweep angle to the new value; a new
 * call cancels the running progressAnimator, which then jumps to its own target first.
 */
public class CircularProgressIndicator extends View {

    public int sweepAngle;
    public ValueAnimator progressAnimator;
    public double progress;
    public double maxProgress = 100;
    public final int startAngle;
    public final boolean clockwise;
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF oval = new RectF();

    /**
     * Only this constructor exists, so the view can be inflated from a layout but not built in
     * code from a context alone, as the library allows.
     */
    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.CircularProgressIndicator);
        int progressColor = a.getColor(StyleableAttrs.CircularProgressIndicator_progressColor, Color.rgb(63, 81, 181));
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(a.getDimension(StyleableAttrs.CircularProgressIndicator_progressStrokeWidth, 8 * density));
        backgroundPaint.setColor(a.getColor(StyleableAttrs.CircularProgressIndicator_progressBackgroundColor, Color.LTGRAY));
        backgroundPaint.setStrokeWidth(a.getDimension(StyleableAttrs.CircularProgressIndicator_progressBackgroundStrokeWidth, 8 * density));
        textPaint.setColor(a.getColor(StyleableAttrs.CircularProgressIndicator_textColor, progressColor));
        textPaint.setTextSize(a.getDimension(StyleableAttrs.CircularProgressIndicator_textSize, 24 * density));
        startAngle = a.getInt(StyleableAttrs.CircularProgressIndicator_startAngle, 270);
        clockwise = a.getInt(StyleableAttrs.CircularProgressIndicator_direction, 0) == 0;
        a.recycle();
        progressPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(double progress, double max) {
        this.progress = progress;
        this.maxProgress = max;
        int targetAngle = (int) (360 * progress / max);
        if (progressAnimator != null) progressAnimator.cancel();
        progressAnimator = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofInt("angle", sweepAngle, targetAngle));
        progressAnimator.setDuration(1000);
        progressAnimator.addUpdateListener(new IndicatorAngleListener(this));
        progressAnimator.addListener(new IndicatorCancelListener(this, targetAngle));
        progressAnimator.start();
    }

    /**
     * Draws no dot at the head of the arc, which the library draws unless its drawDot attribute is
     * turned off.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = Math.max(progressPaint.getStrokeWidth(), backgroundPaint.getStrokeWidth()) / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, 0, 360, false, backgroundPaint);
        canvas.drawArc(oval, startAngle, clockwise ? sweepAngle : -sweepAngle, false, progressPaint);
        String percent = (int) (100 * progress / maxProgress) + "%";
        canvas.drawText(percent, getWidth() / 2f,
                getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
