/*
 * Feeds every touch of the view to two Android detectors built on the first touch. A
 * ScaleGestureDetector always sees the event, and a GestureDetector is skipped while a pinch is
 * under way, so two fingers never also produce taps or slips. The inner Gestures and Zoom classes
 * turn detector callbacks into listener calls and share the state fields. onTouch itself closes a
 * long press and an accepted slip when the finger lifts or the gesture is cancelled.
 */
package com.lorreno.opensdk.media;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.lorreno.opensdk.LCOpenSDK_EventListener;
import com.lorreno.opensdk.LCOpenSDK_EventListener.Direction;
import com.lorreno.opensdk.LCOpenSDK_EventListener.ZoomType;
import com.lorreno.opensdk.LCOpenSDK_PlayWindow;

/**
 * Turns touches on the play window into the gesture callbacks of LCOpenSDK_EventListener, with the
 * window's index: tap, double tap, long press, one-finger slip and two-finger zoom. What to do
 * with them (doScale, doTranslate ...) is left to the listener.
 */
public class GestureListener implements View.OnTouchListener {

    /**
     * Indexed by 45-degree sector counted anticlockwise from the positive x axis, so index 0 is
     * Right and index 2 is Up.
     */
    private static final Direction[] SECTORS = {Direction.Right, Direction.Right_up, Direction.Up,
            Direction.Left_up, Direction.Left, Direction.Left_down, Direction.Down, Direction.Right_down};

    private final LCOpenSDK_EventListener mListener;
    private final LCOpenSDK_PlayWindow mPlayWindow;
    private View mView;
    private GestureDetector mGesture;
    private ScaleGestureDetector mScale;
    private boolean mScaling;
    /**
     * Product of every scale factor of the current pinch; its value at the end decides zoom in or
     * out.
     */
    private float mScaleAll;
    private boolean mLongPress;
    // 0 no slip, 1 slipping, 2 refused by onSlipBegin
    private int mSlip;
    private Direction mSlipDirection;

    public GestureListener(LCOpenSDK_EventListener listener, LCOpenSDK_PlayWindow playWindow) {
        mListener = listener;
        mPlayWindow = playWindow;
    }

    // 45-degree sector of a move (screen y grows downwards)
    private static Direction directionOf(float dx, float dy) {
        // Example: a move of dx 0, dy 10 (downwards) gives atan2(-10, 0) = -90 degrees, -90 / 45 =
        // -2, and -2 & 7 = 6, Down; the mask wraps negative sectors, and both +180 and -180 map to
        // 4, Left.
        return SECTORS[(int) Math.round(Math.toDegrees(Math.atan2(-dy, dx)) / 45) & 7];
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // With no listener the touch is not consumed, so the view handles it as usual.
        if (mListener == null) {
            return false;
        }
        // The detectors need a Context, which only the touched view supplies, so they are built on
        // the first event.
        if (mGesture == null) {
            mView = v;
            mGesture = new GestureDetector(v.getContext(), new Gestures());
            mScale = new ScaleGestureDetector(v.getContext(), new Zoom());
        }
        mScale.onTouchEvent(event);
        if (!mScaling) {
            mGesture.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (mLongPress) {
                mLongPress = false;
                mListener.onWindowLongPressEnd(mPlayWindow.getIndex());
            }
            if (mSlip == 1) {
                mListener.onSlipEnd(mPlayWindow.getIndex(), mSlipDirection, event.getX(), event.getY());
            }
            // Reset on every lift, so the next drag asks onSlipBegin again even when the last one
            // was refused.
            mSlip = 0;
        }
        // Consuming every event, the down included, keeps the following moves and the up coming to
        // this listener.
        return true;
    }

    private class Gestures extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            mListener.onControlClick(mPlayWindow.getIndex(), e.getX(), e.getY());
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            mListener.onWindowDBClick(mPlayWindow.getIndex(), e.getX(), e.getY());
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            // the direction of the pressed point from the window's centre
            mLongPress = true;
            mListener.onWindowLongPressBegin(mPlayWindow.getIndex(),
                    directionOf(e.getX() - mView.getWidth() / 2f, e.getY() - mView.getHeight() / 2f), e.getX(), e.getY());
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Only the first scroll of a drag asks onSlipBegin; a refusal stores 2 and silences
            // onSlipping until the finger lifts.
            if (mSlip == 0) {
                mSlipDirection = directionOf(e2.getX() - e1.getX(), e2.getY() - e1.getY());
                mSlip = mListener.onSlipBegin(mPlayWindow.getIndex(), mSlipDirection, e1.getX(), e1.getY()) ? 1 : 2;
            }
            if (mSlip == 1) {
                mSlipDirection = directionOf(e2.getX() - e1.getX(), e2.getY() - e1.getY());
                // distanceX and distanceY are the previous position minus the current one, so
                // their negation is the move since the last scroll; the direction is recomputed
                // each time from the down point.
                mListener.onSlipping(mPlayWindow.getIndex(), mSlipDirection, e2.getX(), e2.getY(), -distanceX, -distanceY);
            }
            return true;
        }
    }

    private class Zoom extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            mScaling = true;
            mScaleAll = 1;
            mListener.onZoomBegin(mPlayWindow.getIndex());
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            mScaleAll *= detector.getScaleFactor();
            mListener.onZooming(mPlayWindow.getIndex(), detector.getScaleFactor());
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            mScaling = false;
            // Example: factors 1.2 then 1.1 give 1.32, ZOOM_IN; 0.9 then 0.8 give 0.72, ZOOM_OUT;
            // a product of exactly 1 counts as ZOOM_IN.
            mListener.onZoomEnd(mPlayWindow.getIndex(), mScaleAll >= 1 ? ZoomType.ZOOM_IN : ZoomType.ZOOM_OUT);
        }
    }
}
