/*
 * Animates a FrameLayout window from its current left and top margins to a target position using a
 * translation animation. Each move method builds a TranslateAnimation whose offset is the target
 * minus the current margins, then starts it on the view. MoveListener runs when the animation
 * ends: unless its back flag is set, it commits the target as the new margins, and it optionally
 * removes the view from its parent.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.utils;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

public class CommonAnimation {
    public class MoveListener implements Animation.AnimationListener{
        boolean mBackToPostion = false;
        boolean mDetach = false;
        FrameLayout mView;
        int mDesX;
        int mDesY;
        
        public MoveListener(FrameLayout view,float desX, float desY, boolean detach)
        {
            mView = view;
            // Target coordinates are truncated to whole pixels, so 120.7 becomes 120.
            mDesX = (int)desX;
            mDesY = (int)desY;
            mDetach = detach;
        }
        
        public void setBackFlag(boolean bBack)
        {
            mBackToPostion = bBack;
        }

        
        public void onAnimationStart(Animation animation) {

        }

        
        public void onAnimationRepeat(Animation animation) {

        }

        public void onAnimationEnd(Animation animation) {
            // Unless moving back, keep the view at the target position
            if (mBackToPostion == false)
            {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mView.getLayoutParams();
                lp.leftMargin = mDesX;
                lp.topMargin = mDesY;
                // The filled-after translation is cleared first so it is not drawn on top of the
                // new margins, which would double the offset.
                mView.clearAnimation();
                mView.setLayoutParams(lp);
            }

            ViewGroup viewParent = (ViewGroup) mView.getParent();
            // Detaching happens even when the back flag is set; the null check skips views that
            // have no parent.
            if(mDetach && viewParent !=null)
            {
                viewParent.removeView(mView);
            }
        }
        
    }
    
    public void moveWindowWithListener(final FrameLayout view,float desX, float desY,Animation.AnimationListener lis, long time)
    {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
        // The offset is relative to the current margins: with leftMargin 100 and desX 300, the
        // view slides 200 pixels right.
        TranslateAnimation am = new TranslateAnimation(0,desX - lp.leftMargin,0,desY - lp.topMargin);
        am.setDuration(time);
        // This method never updates the margins, so the view returns to its start unless the
        // listener moves it.
        am.setFillAfter(false);
        am.setAnimationListener(lis);
        
         view.startAnimation(am);
    }
    
    public void moveWindowWithBack(final FrameLayout view,float desX, float desY)
    {
    	FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
        TranslateAnimation am = new TranslateAnimation(0,desX - lp.leftMargin,0,desY - lp.topMargin);
        am.setDuration(500);
        am.setFillAfter(false);
        
        MoveListener lis = new MoveListener(view,desX, desY, false);
        // With the back flag set, the margins stay unchanged and fill-after is off, so the view
        // snaps back after 500 ms.
        lis.setBackFlag(true);
        am.setAnimationListener(lis);

    	view.startAnimation(am);
    }
    
    public void moveWindow(final FrameLayout view,float desX, float desY, boolean detach)
    {
    	FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
        TranslateAnimation am = new TranslateAnimation(0,desX - lp.leftMargin,0,desY - lp.topMargin);
        am.setDuration(500);
        // Fill-after keeps the view drawn at the target until onAnimationEnd commits the margins.
        am.setFillAfter(true);
        am.setAnimationListener(new MoveListener(view,desX, desY, detach));

    	view.startAnimation(am);
    }
    
}
