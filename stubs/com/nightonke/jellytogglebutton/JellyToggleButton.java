// Stand-in for the jelly toggle switch (library not served): a plain on/off switch view.
// setChecked sets the state quietly; a user's tap flips it and tells the listener
// (RIGHT when it turns on, LEFT when it turns off).
package com.nightonke.jellytogglebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

public class JellyToggleButton extends View implements Checkable {

    // State change listener.
    public interface OnStateChangeListener {
        // process: 1 at the right end, 0 at the left end.
        void onStateChange(float process, State state, JellyToggleButton button);
    }

    public boolean checked;
    public OnStateChangeListener listener;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF track = new RectF();

    public JellyToggleButton(Context context, AttributeSet attrs) {
        // Custom attributes in attrs are never read here, unlike the library.
        super(context, attrs);
        thumbPaint.setColor(Color.WHITE);
        setClickable(true);
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    // Sets the state without telling the listener.
    @Override
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    // Flips the state and tells the listener, as a tap (performClick) does.
    @Override
    public void toggle() {
        setChecked(!checked);
        if (listener != null) {
            // Fires once with 0 or 1; the library reports each animation step, with process values
            // in between.
            listener.onStateChange(checked ? 1f : 0f, checked ? State.RIGHT : State.LEFT, this);
        }
    }

    @Override
    public boolean performClick() {
        toggle();
        return super.performClick();
    }

    // 56dp by 32dp unless the layout says otherwise.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (56 * density), widthMeasureSpec),
                resolveSize((int) (32 * density), heightMeasureSpec));
    }

    // A rounded track (green when on, grey when off) and a white thumb at the chosen end.
    @Override
    protected void onDraw(Canvas canvas) {
        // The thumb jumps straight to its end, with none of the library's jelly animation.
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        float trackHeight = Math.min(height, width / 2f);
        float top = (height - trackHeight) / 2f;
        track.set(0, top, width, top + trackHeight);
        trackPaint.setColor(checked ? Color.rgb(76, 175, 80) : Color.rgb(189, 189, 189));
        float radius = trackHeight / 2f;
        canvas.drawRoundRect(track, radius, radius, trackPaint);
        float thumbX = checked ? width - radius : radius;
        canvas.drawCircle(thumbX, height / 2f, radius * 0.8f, thumbPaint);
    }
}
