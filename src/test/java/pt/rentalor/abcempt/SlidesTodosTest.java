/*
 * Drives the slides screen through its group buttons, arrows, swipes and taps. It also plays 101
 * rounds of the mixed five-button game, checking each shown picture and the sound started last.
 */
package pt.rentalor.abcempt;

import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SlidesTodosTest extends Tela {

	/** A finger from x0 to x1 across the view; x0 == x1 is a tap. */
	static void toque(View v, float x0, float x1) {
		// All three events share one down time and are 20 ms apart. A move from 300 to 20 covers
		// 280 px in 40 ms, while a tap stays put at y 50.
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, 50, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, 50, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x1, 50, 0));
	}

	void mostra(ImageView img, String nome, int som) {
		assertEquals(desenho(nome + "g"), desenhoDe(img));
		assertEquals(som, ultimoSom());
	}

	@Test
	public void slides() throws Exception {
		Slides s = abrir("Slides");
		ImageView img = s.findViewById(R.id.imgV);
		assertEquals(desenho("vacag"), desenhoDe(img)); // the starting slide, pos 40
		s.findViewById(R.id.btnABC).performClick();
		mostra(img, "a", R.raw.a);
		// Stepping back from a group's first item wraps to its last (a to z, um to dez), and
		// stepping forward from z wraps to a.
		s.findViewById(R.id.btnEsq).performClick();
		mostra(img, "z", R.raw.z);
		s.findViewById(R.id.btnDir).performClick();
		mostra(img, "a", R.raw.a);
		s.findViewById(R.id.btnNUM).performClick();
		mostra(img, "um", R.raw.um);
		s.findViewById(R.id.btnEsq).performClick();
		mostra(img, "dez", R.raw.dez);
		s.findViewById(R.id.btnANI).performClick();
		mostra(img, "cao", R.raw.caos);
		// Swiping right to left moves forward, and swiping left to right moves back.
		toque(img, 300, 20);
		mostra(img, "burro", R.raw.burros);
		toque(img, 20, 300);
		mostra(img, "cao", R.raw.caos);
		toque(img, 100, 100);
		assertEquals(R.raw.cao, ultimoSom()); // in 36..47 a tap plays the animal itself
		toque(img, 20, 300);
		mostra(img, "cabra", R.raw.cabras);
		toque(img, 100, 100);
		assertEquals(R.raw.cabras, ultimoSom());
	}

	@Test
	public void jogoAntigo() throws Exception {
		Map<Integer, String> nomes = new HashMap<>();
		// Maps the spoken-name sound of each of the 54 items to its name, to find which picture
		// the last question asks for.
		for (int i = 0; i < 26; i++)
			nomes.put(LetrasNumerosTest.SONS_LETRAS[i], LetrasNumerosTest.LETRAS[i]);
		for (int i = 0; i < 10; i++)
			nomes.put(LetrasNumerosTest.SONS_NUMEROS[i], LetrasNumerosTest.NUMEROS[i]);
		for (int i = 0; i < 18; i++)
			nomes.put(AnimaisTest.NOMES_DITOS[i], AnimaisTest.NOMES[i]);
		int[] botoes = { R.id.botao_todos1, R.id.botao_todos2, R.id.botao_todos3, R.id.botao_todos4,
				R.id.botao_todos5 };
		ActivityTodos t = abrir("Jogo");
		TextView placar = t.findViewById(R.id.magicText);
		// Waits for the first question before reading the sounds.
		passa(400);
		boolean quinto = false;
		for (int ronda = 0; ronda < 101; ronda++) {
			List<Integer> s = sons();
			// Each question plays ondeesta and then the item, so the item is always the last
			// sound.
			assertEquals(R.raw.ondeesta, (int) s.get(s.size() - 2));
			// For example, R.raw.caos gives "cao", and the right button then shows the "caotab"
			// picture.
			int tab = desenho(nomes.get(ultimoSom()) + "tab");
			View certo = null, errado = null;
			for (int b : botoes) {
				ImageView v = t.findViewById(b);
				assertNotEquals(0, desenhoDe(v));
				assertEquals(t.findViewById(botoes[0]).getWidth(), v.getWidth()); // none squeezed off the screen
				if (desenhoDe(v) == tab)
					certo = v;
				else
					errado = v;
			}
			assertNotNull(certo);
			quinto |= certo.getId() == botoes[4];
			// The game runs 100 right answers, each one scored, then one miss in the 101st round.
			if (ronda < 100) {
				certo.performClick();
				assertEquals(R.raw.correct, ultimoSom());
				assertEquals("Acertou: " + (ronda + 1) + "\nErrou: 0", placar.getText().toString());
				// Lets the next question be asked before the following round.
				passa(800);
			} else {
				errado.performClick();
				assertEquals(R.raw.mal, ultimoSom());
				assertEquals("Acertou: 100\nErrou: 1", placar.getText().toString());
			}
		}
		assertTrue(quinto); // the fifth button holds the answer too
		// After 101 rounds every earlier player is released; only the last may still be live.
		libertados(1);
	}
}
