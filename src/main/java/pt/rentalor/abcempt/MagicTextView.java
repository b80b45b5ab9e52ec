/*
 * A TextView subclass that adds nothing; the two-argument constructor is the one Android calls
 * when inflating it from layout XML.
 */
package pt.rentalor.abcempt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The score text of the mixed quiz (activity_tudo).
 */
public class MagicTextView extends TextView {

	public MagicTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
