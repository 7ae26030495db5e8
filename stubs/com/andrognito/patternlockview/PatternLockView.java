// Stand-in for the 3x3 pattern lock view (library not served): draws 9 dots, follows the finger
// and tells its listeners (b.b.a.a.a_2) about the pattern.
// Dot centres: cellWidth = getWidth() / 3, cellHeight = getHeight() / 3;
// x = cellWidth * column + cellWidth / 2, y = cellHeight * row + cellHeight / 2.
// A touch within a third of the smaller cell side from a centre hits that dot.
package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PatternLockView extends View {
    // Dots per row and per column.
    public static final int SIZE = 3;

    // One dot of the grid.
    public static class a_2 {
        public int row;
        public int column;

        public a_2(int row, int column) {
            this.row = row;
            this.column = column;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof a_2 && ((a_2) other).row == row && ((a_2) other).column == column;
        }

        @Override
        public int hashCode() {
            return row * SIZE + column;
        }
    }

    public final List<b.b.a.a.a_2> listeners = new ArrayList<>();
    public final List<a_2> pattern = new ArrayList<>();
    // True while a finger is drawing.
    public boolean inProgress;
    // Where the finger is, for the line to it from the last dot.
    public float fingerX;
    public float fingerY;
    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Grey dots; chosen dots and lines in blue, which shows on light and dark screens.
        dotPaint.setColor(Color.GRAY);
        selectedPaint.setColor(Color.rgb(33, 150, 243));
        linePaint.setColor(Color.rgb(33, 150, 243));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeWidth(4 * density);
    }

    // Adds a listener.
    public void a(b.b.a.a.a_2 listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    // Removes a listener.
    public void b(b.b.a.a.a_2 listener) {
        listeners.remove(listener);
    }

    // Clears the pattern and tells the listeners.
    public void a() {
        pattern.clear();
        inProgress = false;
        invalidate();
        for (b.b.a.a.a_2 listener : new ArrayList<>(listeners)) {
            listener.b();
        }
    }

    // Square: the smaller of the offered sides; 280dp when nothing limits it.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int fallback = (int) (280 * getResources().getDisplayMetrics().density);
        int width = sideFor(widthMeasureSpec, fallback);
        int height = sideFor(heightMeasureSpec, fallback);
        int side = Math.min(width, height);
        setMeasuredDimension(side, side);
    }

    static int sideFor(int spec, int fallback) {
        int size = MeasureSpec.getSize(spec);
        switch (MeasureSpec.getMode(spec)) {
            case MeasureSpec.EXACTLY:
                return size;
            case MeasureSpec.AT_MOST:
                return Math.min(size, fallback);
            default:
                return fallback;
        }
    }

    float cellWidth() {
        return getWidth() / (float) SIZE;
    }

    float cellHeight() {
        return getHeight() / (float) SIZE;
    }

    float centreX(int column) {
        return cellWidth() * column + cellWidth() / 2;
    }

    float centreY(int row) {
        return cellHeight() * row + cellHeight() / 2;
    }

    // The dot under (x, y), or null when the point is not close enough to a centre.
    a_2 dotAt(float x, float y) {
        if (getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        int column = (int) (x / cellWidth());
        int row = (int) (y / cellHeight());
        if (x < 0 || y < 0 || column >= SIZE || row >= SIZE) {
            return null;
        }
        float dx = x - centreX(column);
        float dy = y - centreY(row);
        float radius = Math.min(cellWidth(), cellHeight()) / 3;
        if (dx * dx + dy * dy > radius * radius) {
            return null;
        }
        return new a_2(row, column);
    }

    // Adds the dot under (x, y) if there is one not yet in the pattern.
    void hit(float x, float y) {
        a_2 dot = dotAt(x, y);
        if (dot == null || pattern.contains(dot)) {
            return;
        }
        boolean first = pattern.isEmpty();
        pattern.add(dot);
        for (b.b.a.a.a_2 listener : new ArrayList<>(listeners)) {
            if (first) {
                listener.a();
            }
            listener.b(new ArrayList<>(pattern));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pattern.clear();
                inProgress = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                hit(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (!inProgress) {
                    break;
                }
                for (int h = 0; h < event.getHistorySize(); h++) {
                    hit(event.getHistoricalX(h), event.getHistoricalY(h));
                }
                hit(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                if (!inProgress) {
                    break;
                }
                hit(event.getX(), event.getY());
                inProgress = false;
                if (!pattern.isEmpty()) {
                    List<a_2> done = new ArrayList<>(pattern);
                    for (b.b.a.a.a_2 listener : new ArrayList<>(listeners)) {
                        listener.a(done);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (inProgress) {
                    a();
                }
                break;
            default:
                return true;
        }
        fingerX = event.getX();
        fingerY = event.getY();
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float side = Math.min(cellWidth(), cellHeight());
        // Lines between the chosen dots, then to the finger while drawing.
        for (int n = 1; n < pattern.size(); n++) {
            a_2 from = pattern.get(n - 1);
            a_2 to = pattern.get(n);
            canvas.drawLine(centreX(from.column), centreY(from.row), centreX(to.column), centreY(to.row), linePaint);
        }
        if (inProgress && !pattern.isEmpty()) {
            a_2 last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centreX(last.column), centreY(last.row), fingerX, fingerY, linePaint);
        }
        for (int row = 0; row < SIZE; row++) {
            for (int column = 0; column < SIZE; column++) {
                boolean chosen = pattern.contains(new a_2(row, column));
                canvas.drawCircle(centreX(column), centreY(row), side * (chosen ? 0.14f : 0.08f),
                        chosen ? selectedPaint : dotPaint);
            }
        }
    }
}
