/*
 * Checks the main screen: its one-time thanks dialog, the three tabs that swap the launcher
 * panels, and which screen and modojogo each launcher starts. It also checks the store and share
 * intents sent from buttons and from the menu, and the about dialog.
 */
package pt.rentalor.abcempt;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends Tela {

	static final String LOJA = "market://details?id=pt.rentalor.abcempt";

	@Test
	public void agradecimentoAteAoPrimeiroOk() {
		MainActivity main = inicio();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		assertEquals("Obrigado! :)\n\n", shadowOf(d).getMessage().toString());
		// reset forgets the shown dialog, so a later getLatestAlertDialog sees only a dialog made
		// by the next start.
		ShadowAlertDialog.reset();
		inicio();
		assertNotNull(ShadowAlertDialog.getLatestAlertDialog()); // not yet confirmed: shown again
		// OK is what stores the flag; until it is pressed, every start shows the dialog again.
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Lets the queued dismissal run before the checks.
		passa(0);
		assertFalse(d.isShowing());
		assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("jafoimostrado", false));
		ShadowAlertDialog.reset();
		inicio();
		// With jafoimostrado set to true, a start makes no dialog.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	static void paineis(MainActivity m, boolean animais, boolean letras, boolean numeros) {
		// The animals tab owns two panels, and both are shown or hidden together.
		assertEquals(animais, visivel(m, R.id.LMALayoutbotoesanimais));
		assertEquals(animais, visivel(m, R.id.LMAbotoesanimaissons));
		assertEquals(letras, visivel(m, R.id.LMALayoutbotoesletras));
		assertEquals(numeros, visivel(m, R.id.LMALayoutbotoesnumeros));
	}

	static int cor(MainActivity m, int id) {
		// Assumes a plain colour background; any other drawable fails the cast.
		return ((ColorDrawable) m.findViewById(id).getBackground()).getColor();
	}

	@Test
	public void separadoresTrocamOsPaineis() {
		MainActivity m = inicio();
		paineis(m, true, false, false);
		// This is the background the code gives the chosen tab; an unchosen tab's colour is 0.
		int escolhido = 0xAA707070;
		// The layout starts in the state the code marks: the animals tab chosen, the others clear.
		assertEquals(escolhido, cor(m, R.id.imageButton1));
		// The OR is 0 only when both colours are 0.
		assertEquals(0, cor(m, R.id.imageButton2) | cor(m, R.id.imageButton3));
		// Each click checks the newly chosen tab and the tab just left.
		m.findViewById(R.id.imageButton2).performClick();
		paineis(m, false, true, false);
		assertEquals(escolhido, cor(m, R.id.imageButton2));
		assertEquals(0, cor(m, R.id.imageButton1));
		m.findViewById(R.id.imageButton3).performClick();
		paineis(m, false, false, true);
		assertEquals(escolhido, cor(m, R.id.imageButton3));
		assertEquals(0, cor(m, R.id.imageButton2));
		m.findViewById(R.id.imageButton1).performClick();
		paineis(m, true, false, false);
		assertEquals(escolhido, cor(m, R.id.imageButton1));
		assertEquals(0, cor(m, R.id.imageButton3));
	}

	@Test
	public void cadaLancadorAbreASuaTelaNoSeuModo() {
		MainActivity m = inicio();
		// Each row holds the tab to click first, the launcher, the expected screen and the
		// expected modojogo. A 0 keeps the tab the previous row chose, so rows must stay grouped
		// under their tab.
		Object[][] casos = { { R.id.imageButton1, R.id.button1animais, Animais1.class, 1 },
				{ 0, R.id.button2animais, Animais1.class, 2 }, { 0, R.id.Button02, Animais2.class, 1 },
				{ 0, R.id.Button01, Animais2.class, 2 }, { R.id.imageButton2, R.id.Button1letras, Letras.class, 1 },
				{ 0, R.id.Button2letras, Letras.class, 2 },
				{ R.id.imageButton3, R.id.Button1numeros, NumerosActivity.class, 1 },
				{ 0, R.id.Button2numeros, NumerosActivity.class, 2 } };
		for (Object[] c : casos) {
			if ((int) c[0] != 0)
				m.findViewById((int) c[0]).performClick();
			m.findViewById((int) c[1]).performClick();
			// Started intents are taken oldest first, so each row sees the launch its own click
			// made.
			Intent i = shadowOf(m).getNextStartedActivity();
			assertEquals(((Class<?>) c[2]).getName(), i.getComponent().getClassName());
			assertEquals(c[3], i.getIntExtra("modojogo", 0));
		}
		// Found by the word on the button: the first view whose text contains it.
		porTexto(m, "Slides").performClick();
		Intent i = shadowOf(m).getNextStartedActivity();
		assertEquals(Slides.class.getName(), i.getComponent().getClassName());
		assertEquals(2, i.getIntExtra("modojogo", 0));
		porTexto(m, "Jogo").performClick();
		i = shadowOf(m).getNextStartedActivity();
		assertEquals(ActivityTodos.class.getName(), i.getComponent().getClassName());
		// The mixed game is started without a modojogo extra.
		assertFalse(i.hasExtra("modojogo"));
	}

	static void abreLoja(MainActivity m) {
		// A view intent whose data is the app's store page.
		Intent i = shadowOf(m).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals(LOJA, i.getDataString());
	}

	static void partilha(MainActivity m) {
		// Sharing goes through a chooser that wraps a plain-text send of the store web link.
		Intent i = shadowOf(m).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, i.getAction());
		Intent envio = i.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, envio.getAction());
		assertEquals("text/plain", envio.getType());
		assertEquals("https://play.google.com/store/apps/details?id=pt.rentalor.abcempt",
				envio.getStringExtra(Intent.EXTRA_TEXT));
	}

	static void menu(MainActivity m, int item) {
		// Builds the real menu, then selects the item; both calls must report that they handled
		// it.
		RoboMenu menu = new RoboMenu(m);
		assertTrue(m.onCreateOptionsMenu(menu));
		assertTrue(m.onOptionsItemSelected(menu.findItem(item)));
	}

	@Test
	public void ligacoesDaLojaPorBotaoEPorMenu() {
		MainActivity m = inicio();
		// Comprar, btnRate and the rateit and moreapps menu items all open the same store page.
		porTexto(m, "Comprar").performClick();
		abreLoja(m);
		m.findViewById(R.id.btnRate).performClick();
		abreLoja(m);
		m.findViewById(R.id.btnShare).performClick();
		partilha(m);
		menu(m, R.id.rateit);
		abreLoja(m);
		menu(m, R.id.share);
		partilha(m);
		menu(m, R.id.moreapps);
		abreLoja(m);
	}

	@Test
	public void sobreMostraOAgradecimento() {
		MainActivity m = inicio();
		menu(m, R.id.sobre);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		String texto = shadowOf(d).getMessage().toString();
		// The about message is checked by its opening words and by its containing the support
		// contact.
		assertTrue(texto.startsWith("Ol\ufffd!\nMuito Obrigado por ter comprado"));
		assertTrue(texto.contains("suporte@mail.example"));
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		passa(0);
		assertFalse(d.isShowing());
	}
}
