/*
 * Checks CommonAnimation.moveWindowWithListener with a MoveListener. A view at margins 100/50 is
 * moved to 300/150 over 500 ms. Midway only the drawn translation changes and the layout margins
 * stay put. At the end the listener writes the target margins and clears the animation, and the
 * view stays in its parent. Frames are driven by hand with chosen times, so the result does not
 * depend on a real clock.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonAnimationTest {

	@Test
	public void moveWindowWithListenerSetsMarginsAtEnd() {
		FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
		FrameLayout window = new FrameLayout(RuntimeEnvironment.getApplication());
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(200, 100);
		lp.leftMargin = 100;
		lp.topMargin = 50;
		parent.addView(window, lp);

		CommonAnimation animation = new CommonAnimation();
		animation.moveWindowWithListener(window, 300, 150, animation.new MoveListener(window, 300, 150, false), 500);

		// Drive the started animation frame by frame, as the view's draw pass does.
		Animation running = window.getAnimation();
		// initialize must come before getTransformation: it passes the view's 200x100 size and the
		// parent's 800x600 size to the animation.
		running.initialize(200, 100, 800, 600);
		Transformation t = new Transformation();
		float[] values = new float[9];
		// The first getTransformation call fixes the start time at 1000, since the animation
		// starts on its first frame.
		running.getTransformation(1000, t);
		running.getTransformation(1250, t);
		t.getMatrix().getValues(values);
		// At 1250, halfway through 500 ms, the X translation is 100, half of the 200-pixel move
		// from margin 100 to 300.
		assertEquals(100f, values[Matrix.MTRANS_X], 0.01f);
		// While the animation runs, the layout margin is untouched; only the drawn matrix moves
		// the view.
		assertEquals(100, ((FrameLayout.LayoutParams) window.getLayoutParams()).leftMargin);

		// 1500 is the start plus 500 ms, so this call ends the animation, and the listener's end
		// handler runs inside it.
		running.getTransformation(1500, t);
		assertEquals(300, ((FrameLayout.LayoutParams) window.getLayoutParams()).leftMargin);
		assertEquals(150, ((FrameLayout.LayoutParams) window.getLayoutParams()).topMargin);
		// The listener clears the finished animation but neither removes the view nor re-adds it
		// elsewhere.
		assertNull(window.getAnimation());
		assertEquals(parent, window.getParent());
	}
}
