package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Stand-in for daimajia's SwipeLayout (the library is not served by the registries here): a
 * ViewGroup over a bottom view and a surface, its last child. The bottom view sits past the
 * surface's right edge; once addDrag names it, a horizontal swipe slides the surface left and pulls
 * the bottom view out after it. On release the row snaps open when more than half of the bottom
 * view shows, else shut. There is no animation.
 */
public class SwipeLayout extends ViewGroup {

    public enum ShowMode {
        PullOut
    }

    public enum DragEdge {
        Right
    }

    private ShowMode showMode = ShowMode.PullOut;
    private View dragView;
    private final int touchSlop;
    // How far the surface is slid left, in pixels; 0 is shut, the drag view's width is open.
    private int offset;
    private int startOffset;
    private float downX, downY;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Only the pull-out mode is laid out: the bottom view moves with the surface. */
    public void setShowMode(ShowMode mode) {
        showMode = mode;
    }

    /** The view shown from the given edge when the surface is swiped away from it. */
    public void addDrag(DragEdge edge, View child) {
        dragView = child;
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View surface = getSurfaceView();
        if (surface == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        measureChild(surface, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(surface.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(surface.getMeasuredHeight(), heightMeasureSpec);
        int exactHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        surface.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), exactHeight);
        for (int i = 0; i < getChildCount() - 1; i++) {
            View child = getChildAt(i);
            child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0,
                    child.getLayoutParams().width), exactHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        placeChildren();
    }

    /** The surface slid left by offset; the other children right after it. */
    private void placeChildren() {
        int width = getWidth();
        int height = getHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == getSurfaceView())
                child.layout(-offset, 0, width - offset, height);
            else
                child.layout(width - offset, 0, width - offset + child.getMeasuredWidth(), height);
        }
    }

    private void setOffset(int value) {
        offset = Math.max(0, Math.min(value, dragView.getMeasuredWidth()));
        placeChildren();
    }

    /** Takes the touch from the children once it moves sideways further than the touch slop. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (dragView == null)
            return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            startOffset = offset;
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            startDragIfSideways(ev);
        }
        return dragging;
    }

    private void startDragIfSideways(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        if (!dragging && dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
            dragging = true;
            if (getParent() != null)
                getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragView == null)
            return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startOffset = offset;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfSideways(ev);
                if (dragging)
                    setOffset(startOffset + (int) (downX - ev.getX()));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging)
                    setOffset(offset > dragView.getMeasuredWidth() / 2 ? dragView.getMeasuredWidth() : 0);
                dragging = false;
                break;
        }
        return true;
    }
}
