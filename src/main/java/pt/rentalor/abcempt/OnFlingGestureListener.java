/*
 * Feeds every touch on a view into one GestureDetector, made on first use. The detector's
 * callbacks either report a single tap or take a fling, pick its longer axis, and call one of four
 * direction hooks. Subclasses supply the five hooks.
 */
package pt.rentalor.abcempt;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that turns flings into the four directions and a single tap into tocada().
 */
public abstract class OnFlingGestureListener implements View.OnTouchListener {

	/**
	 * Distances are in pixels and fling speed in pixels per second, as MotionEvent and
	 * GestureDetector give them.
	 */
	private static final int SWIPE_MIN_DISTANCE = 60;
	private static final int SWIPE_THRESHOLD_VELOCITY = 100;

	private GestureDetector gdt;

	public boolean onTouch(View v, MotionEvent event) {
		// Made on the first touch because the detector needs a Context, which is taken from the
		// view touched.
		if (gdt == null)
			gdt = new GestureDetector(v.getContext(), new GestureListener());
		return gdt.onTouchEvent(event);
	}

	private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onDown(MotionEvent e) {
			// Taking the down event makes the view send the rest of the gesture here.
			return true;
		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			tocada();
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			float dx = e2.getX() - e1.getX();
			float dy = e2.getY() - e1.getY();
			// Example: dx of -240 and dy of 30 make a horizontal fling; with enough speed it calls
			// onRightToLeft.
			if (Math.abs(dx) > Math.abs(dy)) {
				if (Math.abs(dx) < SWIPE_MIN_DISTANCE || Math.abs(velocityX) < SWIPE_THRESHOLD_VELOCITY)
					return false;
				if (dx < 0)
					onRightToLeft();
				else
					onLeftToRight();
			} else {
				if (Math.abs(dy) < SWIPE_MIN_DISTANCE || Math.abs(velocityY) < SWIPE_THRESHOLD_VELOCITY)
					return false;
				if (dy > 0)
					onTopToBottom();
				else
					onBottomToTop();
			}
			return true;
		}
	}

	public abstract void onRightToLeft();

	public abstract void onLeftToRight();

	public abstract void onTopToBottom();

	public abstract void onBottomToTop();

	public abstract void tocada();
}
