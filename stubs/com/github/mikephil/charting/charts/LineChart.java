/*
 * Keeps the given LineData and, on each draw, works out the value range and the plot area, maps
 * each entry to pixels in that area, then draws the background, axes, lines, circles and legend in
 * that order; a tap runs the same measurement to find the nearest point.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.TreeSet;

/**
 * Stand-in for MPAndroidChart's LineChart (the library is not served by the registries here): a
 * View that keeps the LineData it is given and draws each data set as plain lines between its
 * points and circles at them, in the set's colours, with the y range on the enabled side axes, the
 * x labels from the x axis formatter, and a legend. It neither drags nor zooms; a tap on a point is
 * told to the selection listener.
 */
public class LineChart extends View {

    private LineData data;
    private final XAxis xAxis = new XAxis();
    private final AxisBase axisLeft = new AxisBase();
    private final AxisBase axisRight = new AxisBase();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private OnChartValueSelectedListener selectionListener;
    private boolean touchEnabled = true;
    private boolean drawBorders;
    private boolean drawGridBackground = true;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    // Area of the axes, the smaller area the point centres fall in, and the value range, as last
    // worked out by measurePlot.
    private final RectF frame = new RectF();
    private final RectF plot = new RectF();
    private float minX, maxX, minY, maxY;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * density);
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public LineData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public AxisBase getAxisLeft() {
        return axisLeft;
    }

    public AxisBase getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    // The stand-in neither drags, zooms nor keeps touch state, so these switches change nothing.
    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    public void resetTracking() {
    }

    private boolean hasEntries() {
        if (data == null)
            return false;
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0)
                return true;
        }
        return false;
    }

    private static String label(AxisBase axis, float value) {
        if (axis.getValueFormatter() != null)
            return axis.getValueFormatter().getFormattedValue(value, axis);
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }

    /** Works out the value range of all entries and the areas left by labels and legend. */
    private void measurePlot() {
        minX = minY = Float.MAX_VALUE;
        maxX = maxY = -Float.MAX_VALUE;
        float radius = 0;
        float legendWidth = 0;
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
            radius = Math.max(radius, set.getCircleRadius() * density);
            legendWidth = Math.max(legendWidth, paint.measureText(String.valueOf(set.getLabel())));
        }
        if (minX == maxX) {
            minX -= 1;
            maxX += 1;
        }
        if (minY == maxY) {
            minY -= 1;
            maxY += 1;
        }
        float text = paint.getTextSize();
        float yLabel = Math.max(paint.measureText(label(axisLeft, minY)), paint.measureText(label(axisLeft, maxY))) + text / 2;
        float left = getPaddingLeft() + (axisLeft.isEnabled() ? yLabel : 0);
        float right = getWidth() - getPaddingRight() - (axisRight.isEnabled() ? yLabel : 0);
        if (!legend.isDrawInsideEnabled())
            right -= legendWidth + 2 * text;
        float bottom = getHeight() - getPaddingBottom() - (xAxis.isEnabled() ? text * 1.5f : 0);
        frame.set(left, getPaddingTop(), right, bottom);
        plot.set(frame.left + radius, frame.top + radius, frame.right - radius, frame.bottom - radius);
    }

    private float px(float x) {
        return plot.left + (x - minX) / (maxX - minX) * plot.width();
    }

    private float py(float y) {
        return plot.bottom - (y - minY) / (maxY - minY) * plot.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no entries nothing at all is drawn here, whereas MPAndroidChart draws its no-data
        // text.
        if (!hasEntries())
            return;
        measurePlot();
        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(frame, paint);
        }
        drawYAxis(canvas, axisLeft, frame.left, Paint.Align.RIGHT);
        drawYAxis(canvas, axisRight, frame.right, Paint.Align.LEFT);
        drawXAxis(canvas);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.GRAY);
            paint.setStrokeWidth(density);
            canvas.drawRect(frame, paint);
        }
        for (ILineDataSet set : data.getDataSets()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * density);
            for (int i = 1; i < set.getEntryCount(); i++) {
                Entry a = set.getEntryForIndex(i - 1);
                Entry b = set.getEntryForIndex(i);
                canvas.drawLine(px(a.getX()), py(a.getY()), px(b.getX()), py(b.getY()), paint);
            }
            paint.setStyle(Paint.Style.FILL);
            float radius = set.getCircleRadius() * density;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                paint.setColor(set.getCircleColor(i));
                canvas.drawCircle(px(e.getX()), py(e.getY()), radius, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(px(e.getX()), py(e.getY()), radius / 2, paint);
                }
            }
        }
        drawLegend(canvas);
    }

    /** Axis line at x, grid lines and labels at the lowest and highest value. */
    private void drawYAxis(Canvas canvas, AxisBase axis, float x, Paint.Align align) {
        if (!axis.isEnabled())
            return;
        float text = paint.getTextSize();
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(density);
        if (axis.isDrawAxisLineEnabled())
            canvas.drawLine(x, frame.top, x, frame.bottom, paint);
        paint.setTextAlign(align);
        // Only the lowest and highest values get a label and a grid line here, whereas
        // MPAndroidChart spreads several labels over the axis.
        for (float value : new float[]{minY, maxY}) {
            float y = py(value);
            if (axis.isDrawGridLinesEnabled())
                canvas.drawLine(frame.left, y, frame.right, y, paint);
            canvas.drawText(label(axis, value), align == Paint.Align.RIGHT ? x - text / 4 : x + text / 4, y + text / 3, paint);
        }
    }

    /** Axis line along the bottom and one label per x value, skipping labels that would overlap. */
    private void drawXAxis(Canvas canvas) {
        // The x axis is always drawn along the bottom in this stub; MPAndroidChart places it at
        // the top unless its position is set.
        if (!xAxis.isEnabled())
            return;
        float text = paint.getTextSize();
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(density);
        if (xAxis.isDrawAxisLineEnabled())
            canvas.drawLine(frame.left, frame.bottom, frame.right, frame.bottom, paint);
        TreeSet<Float> xs = new TreeSet<>();
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++)
                xs.add(set.getEntryForIndex(i).getX());
        }
        paint.setTextAlign(Paint.Align.CENTER);
        float lastRight = -Float.MAX_VALUE;
        for (float value : xs) {
            float x = px(value);
            if (xAxis.isDrawGridLinesEnabled())
                canvas.drawLine(x, frame.top, x, frame.bottom, paint);
            String s = label(xAxis, value);
            float half = paint.measureText(s) / 2;
            if (x - half > lastRight) {
                canvas.drawText(s, x, frame.bottom + text * 1.2f, paint);
                lastRight = x + half;
            }
        }
    }

    /** One line per data set at the top right: a box in the set's colour and its label. */
    private void drawLegend(Canvas canvas) {
        // The legend is stacked at the top right in this stub, whereas MPAndroidChart puts it at
        // the bottom left by default.
        float text = paint.getTextSize();
        float right = legend.isDrawInsideEnabled() ? frame.right : getWidth() - getPaddingRight();
        float y = getPaddingTop() + text;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);
        for (ILineDataSet set : data.getDataSets()) {
            String s = String.valueOf(set.getLabel());
            float x = right - paint.measureText(s) - text / 4;
            paint.setColor(set.getColor());
            canvas.drawRect(x - text * 1.2f, y - text * 0.8f, x - text * 0.4f, y, paint);
            paint.setColor(Color.BLACK);
            canvas.drawText(s, x, y, paint);
            y += text * 1.4f;
        }
    }

    /** A tap reports the nearest point within reach, or that none was hit. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasEntries())
            return false;
        if (event.getActionMasked() == MotionEvent.ACTION_UP && selectionListener != null) {
            measurePlot();
            Entry hit = null;
            int hitSet = -1;
            float best = Float.MAX_VALUE;
            for (int s = 0; s < data.getDataSets().size(); s++) {
                ILineDataSet set = data.getDataSets().get(s);
                // A point counts as hit within its circle radius or 12 dp, whichever is larger;
                // with density 2 and a radius of 4, the reach is 24 px.
                float reach = Math.max(set.getCircleRadius(), 12) * density;
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    float d = (float) Math.hypot(px(e.getX()) - event.getX(), py(e.getY()) - event.getY());
                    if (d <= reach && d < best) {
                        best = d;
                        hit = e;
                        hitSet = s;
                    }
                }
            }
            if (hit != null)
                selectionListener.onValueSelected(hit, new Highlight(hit.getX(), hit.getY(), hitSet));
            else
                selectionListener.onNothingSelected();
        }
        return true;
    }
}
