/*
 * Base of the screen tests. A MediaPlayer hook records every player and gives each a fixed length,
 * and inicio and abrir start MainActivity and follow its launchers into the next screen. passa
 * moves the main looper's clock, and aprender, jogar and sair script learn mode, play mode and
 * leaving. Tests open a screen first, then act, then read sons() or ultimoSom().
 */
package pt.rentalor.abcempt;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/** Test helper: starts the app from its launcher, follows its launchers and hears its sounds. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // lays screens out with the real sizes of pictures and buttons
public abstract class Tela {

	/**
	 * Players in creation order; the list belongs to each instance, so each test starts with it
	 * empty.
	 */
	final List<MediaPlayer> tocados = new ArrayList<>();
	/** The screen that the last launcher opened. */
	static ActivityController<? extends Activity> controlo;

	@Before
	public void ouvir() {
		// Every sound lasts 250 ms.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(250, 0));
		// Filled at creation, so the list order matches the order in which the app made the
		// players.
		ShadowMediaPlayer.setCreateListener((mp, shadow) -> tocados.add(mp));
	}

	/** MainActivity, built from the manifest's launcher intent. */
	static MainActivity inicio() {
		// The launch intent comes from the manifest, so MainActivity sees the intent a launcher
		// would send; setup() runs create, start and resume.
		Intent lancar = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("pt.rentalor.abcempt");
		return (MainActivity) Robolectric.buildActivity(MainActivity.class, lancar).setup().get();
	}

	/** Clicks the main screen's tab, then its launcher, and starts the screen it asks for. */
	static <T extends Activity> T abrir(int separador, int botao) throws Exception {
		MainActivity main = inicio();
		// 0 means staying on the tab MainActivity starts with.
		if (separador != 0)
			main.findViewById(separador).performClick();
		return seguir(main, main.findViewById(botao));
	}

	/** Clicks the main screen's button with that word, and starts the screen it asks for. */
	static <T extends Activity> T abrir(String texto) throws Exception {
		MainActivity main = inicio();
		return seguir(main, porTexto(main, texto));
	}

	@SuppressWarnings("unchecked")
	private static <T extends Activity> T seguir(MainActivity main, View botao) throws Exception {
		botao.performClick();
		// The screen class and its extras come from the intent the click started, so modojogo
		// reaches the new screen.
		Intent i = shadowOf(main).getNextStartedActivity();
		Class<T> tela = (Class<T>) Class.forName(i.getComponent().getClassName());
		ActivityController<T> c = Robolectric.buildActivity(tela, i).setup();
		controlo = c;
		T a = c.get();
		// Runs tasks posted during setup before the layout check.
		passa(0);
		inteiros(a.findViewById(android.R.id.content));
		return a;
	}

	/** Every button that shows lies whole on the screen. */
	static void inteiros(View v) {
		Rect r = new Rect();
		// getGlobalVisibleRect returns false when a view is fully clipped and a smaller rect when
		// it is partly off screen; both cases fail.
		if (v.isShown() && v.isClickable())
			assertTrue(v.getGlobalVisibleRect(r) && r.width() == v.getWidth() && r.height() == v.getHeight());
		for (int n = 0; v instanceof ViewGroup && n < ((ViewGroup) v).getChildCount(); n++)
			inteiros(((ViewGroup) v).getChildAt(n));
	}

	static void passa(long ms) {
		// Runs every task due within ms from now; passa(0) runs only the tasks already due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** The sounds started so far, oldest first. */
	List<Integer> sons() {
		List<Integer> s = new ArrayList<>();
		for (MediaPlayer mp : tocados)
			s.add(shadowOf(mp).getSourceResId());
		return s;
	}

	/** Every player but the last 'vivos' has been released. */
	void libertados(int vivos) {
		// Example: with five players and vivos of 1, the first four are checked; vivos of 0 checks
		// all of them.
		for (MediaPlayer mp : tocados.subList(0, tocados.size() - vivos))
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(mp).getState());
	}

	int ultimoSom() {
		List<Integer> s = sons();
		return s.get(s.size() - 1);
	}

	static int desenho(String nome) {
		return RuntimeEnvironment.getApplication().getResources()
				.getIdentifier(nome, "drawable", "pt.rentalor.abcempt");
	}

	static int desenhoDe(ImageView v) {
		Drawable d = v.getDrawable();
		// Returns 0 for an empty ImageView, which never equals an existing drawable's id.
		return d == null ? 0 : shadowOf(d).getCreatedFromResId();
	}

	static View porTexto(Activity a, String texto) {
		ArrayList<View> vs = new ArrayList<>();
		a.getWindow().getDecorView().findViewsWithText(vs, texto, View.FIND_VIEWS_WITH_TEXT);
		// Matches by contained text and takes only the first match; throws when nothing matches.
		return vs.get(0);
	}

	static boolean visivel(Activity a, int id) {
		return a.findViewById(id).getVisibility() == View.VISIBLE;
	}

	/** Learn mode: a tap shows the item's picture in the grid's place and plays its sound; 3 s later the grid is back. */
	void aprender(Activity a, int botao, int som, String nome, int imagem, int tabela) {
		a.findViewById(botao).performClick();
		a.findViewById(botao).performClick(); // ignored: a sound is playing
		// A single player, for the item, shows that the second click made none.
		assertEquals(Arrays.asList(som), sons());
		passa(0);
		assertEquals(desenho(nome + "g"), desenhoDe((ImageView) a.findViewById(imagem)));
		assertTrue(visivel(a, imagem));
		assertTrue(a.findViewById(imagem).getHeight() > 0); // drawn in the grid's place
		assertFalse(visivel(a, tabela));
		// After 3 s the grid is back and the picture is GONE, not just hidden.
		passa(3000);
		assertTrue(visivel(a, tabela));
		assertEquals(View.GONE, a.findViewById(imagem).getVisibility());
	}

	/** A question: the prompt, then 'intervalo' ms later the asked item's sound; returns its index in 'itens'. */
	int pergunta(int prompt, long intervalo, int[] itens) {
		assertEquals(prompt, ultimoSom());
		passa(intervalo);
		// indexOf gives -1 when the sound is not one of the items, and the next line fails on
		// that.
		int certo = Arrays.stream(itens).boxed().collect(Collectors.toList()).indexOf(ultimoSom());
		assertTrue(certo >= 0);
		// Lets the item's 250 ms sound end before the caller taps.
		passa(250);
		return certo;
	}

	/**
	 * Play mode, from the screen's start: the right button plays "boa", shows the picture and asks
	 * again, once even if tapped again meanwhile; a wrong one plays "mal"; after three misses the
	 * next tap brings one new question.
	 */
	void jogar(Activity a, long primeira, int prompt, long intervalo, int[] itens, int[] botoes,
			String[] nomes, int imagem) {
		passa(primeira);
		int certo = pergunta(prompt, intervalo, itens);
		a.findViewById(botoes[certo]).performClick();
		passa(0);
		assertEquals(R.raw.boa, ultimoSom());
		assertEquals(desenho(nomes[certo] + "g"), desenhoDe((ImageView) a.findViewById(imagem)));
		assertTrue(visivel(a, imagem));
		// boa ends after 250 ms; the tap below comes while the next question waits.
		passa(250);
		a.findViewById(botoes[certo]).performClick(); // again, while the next question waits
		// Long enough for the picture to go and for the next prompt to play, but not its item.
		passa(4500);
		assertFalse(visivel(a, imagem));
		certo = pergunta(prompt, intervalo, itens);
		// Two prompts in all show that the extra tap asked no second question.
		assertEquals(2, Collections.frequency(sons(), prompt));
		// The neighbouring button is always wrong; with 18 buttons, for example, index 17 wraps to
		// 0.
		View errado = a.findViewById(botoes[(certo + 1) % botoes.length]);
		for (int n = 0; n < 3; n++) {
			errado.performClick();
			passa(250);
			assertEquals(R.raw.mal, ultimoSom());
		}
		a.findViewById(botoes[certo]).performClick();
		// After three misses, the right tap brings the next question within 300 ms.
		passa(300);
		pergunta(prompt, intervalo, itens);
		passa(2000);
		// After 2000 ms more there are still three prompts: one new question, not one per miss.
		assertEquals(3, Collections.frequency(sons(), prompt));
		libertados(1);
	}

	/** Refresh asks a new question; leaving before its item is heard drops it and releases every player. */
	void sair(Activity a, int refresh, int prompt) {
		((ViewGroup) a.findViewById(refresh)).getChildAt(0).performClick();
		passa(0);
		// Refresh plays the prompt at once; n counts the players made before leaving.
		assertEquals(prompt, ultimoSom());
		int n = tocados.size();
		// Pausing leaves the screen while its item is still pending.
		controlo.pause();
		passa(5000);
		// 5000 ms is longer than any item delay, yet no new player appears.
		assertEquals(n, tocados.size());
		libertados(0);
	}
}
