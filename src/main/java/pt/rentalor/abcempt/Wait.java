/*
 * The long multiply keeps large second counts from overflowing int.
 */
package pt.rentalor.abcempt;

import android.os.SystemClock;

/**
 * Blocks the calling thread.
 */
public class Wait {

	public static void w(int segundos) {
		SystemClock.sleep(segundos * 1000L);
	}
}
