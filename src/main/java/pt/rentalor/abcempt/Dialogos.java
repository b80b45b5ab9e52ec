/*
 * Builds and shows an alert with the given message as soon as a subclass is constructed, so
 * creating one is what displays it; the subclass supplies what ok() does.
 */
package pt.rentalor.abcempt;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Shows a message at once with an OK button; OK calls ok() and closes the dialog.
 */
public abstract class Dialogos {

	public Dialogos(Activity activity, String mensagem) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage(mensagem);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				ok();
			}
		});
		builder.show();
	}

	public abstract void ok();
}
