// Stand-in for the 3x3 pattern lock view (library not served): draws 9 dots, follows the finger
// and tells its listeners (PatternLockViewListener) about the pattern.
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

import com.andrognito.patternlockview.listener.PatternLockViewListener;

import java.util.ArrayList;
import java.util.List;

public class PatternLockView extends View {
    // Dots per row and per column.
    public static final int SIZE = 3;

    // One dot of the grid.
    public static class Dot {
        public int row;
        public int column;

        public Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Dot && ((Dot) other).row == row && ((Dot) other).column == column;
        }

        @Override
        public int hashCode() {
            return row * SIZE + column;
        }
    }

    public final List<PatternLockViewListener> listeners = new ArrayList<>();
    public final List<Dot> pattern = new ArrayList<>();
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
        // Dot count, colours and sizes are fixed here, unlike the library, which reads them from
        // XML attributes such as dotCount and normalStateColor.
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
    public void addPatternLockListener(PatternLockViewListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    // Removes a listener.
    public void removePatternLockListener(PatternLockViewListener listener) {
        listeners.remove(listener);
    }

    // Clears the pattern and tells the listeners.
    public void clearPattern() {
        pattern.clear();
        inProgress = false;
        invalidate();
        for (PatternLockViewListener listener : new ArrayList<>(listeners)) {
            listener.onCleared();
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
    Dot dotAt(float x, float y) {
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
        return new Dot(row, column);
    }

    // Adds the dot under (x, y) if there is one not yet in the pattern.
    void hit(float x, float y) {
        // Only the dot under the finger is added here; the library also adds an unchosen dot that
        // the line jumps over between two chosen ones, such as the centre dot on a move from one
        // corner to the opposite corner.
        Dot dot = dotAt(x, y);
        if (dot == null || pattern.contains(dot)) {
            return;
        }
        boolean first = pattern.isEmpty();
        pattern.add(dot);
        for (PatternLockViewListener listener : new ArrayList<>(listeners)) {
            if (first) {
                listener.onStarted();
            }
            listener.onProgress(new ArrayList<>(pattern));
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
                    List<Dot> done = new ArrayList<>(pattern);
                    for (PatternLockViewListener listener : new ArrayList<>(listeners)) {
                        listener.onComplete(done);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (inProgress) {
                    clearPattern();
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
            Dot from = pattern.get(n - 1);
            Dot to = pattern.get(n);
            canvas.drawLine(centreX(from.column), centreY(from.row), centreX(to.column), centreY(to.row), linePaint);
        }
        if (inProgress && !pattern.isEmpty()) {
            Dot last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centreX(last.column), centreY(last.row), fingerX, fingerY, linePaint);
        }
        for (int row = 0; row < SIZE; row++) {
            for (int column = 0; column < SIZE; column++) {
                boolean chosen = pattern.contains(new Dot(row, column));
                canvas.drawCircle(centreX(column), centreY(row), side * (chosen ? 0.14f : 0.08f),
                        chosen ? selectedPaint : dotPaint);
            }
        }
    }
}
