/*
 * Drives the letters and numbers screens, opened through their tabs on the main screen, in learn
 * and play mode with Tela's helpers. It also checks that the asked letter is written on screen.
 */
package pt.rentalor.abcempt;

import static org.junit.Assert.*;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LetrasNumerosTest extends Tela {

	/**
	 * split("") gives 26 one-letter strings, with index 0 being "a", matching SONS_LETRAS.
	 */
	static final String[] LETRAS = "abcdefghijklmnopqrstuvwxyz".split("");
	static final int[] SONS_LETRAS = { R.raw.a, R.raw.b, R.raw.c, R.raw.d, R.raw.e, R.raw.f, R.raw.g,
			R.raw.h, R.raw.i, R.raw.j, R.raw.k, R.raw.l, R.raw.m, R.raw.n, R.raw.o, R.raw.p, R.raw.q,
			R.raw.r, R.raw.s, R.raw.t, R.raw.u, R.raw.v, R.raw.w, R.raw.x, R.raw.y, R.raw.z };
	/**
	 * Button ids stop following the alphabet after n: index 13 (n) is imageButton14, index 14 (o)
	 * is imageButtono, and index 15 (p) is imageButton15.
	 */
	static final int[] BOTOES_LETRAS = { R.id.imageButton1, R.id.imageButton2, R.id.imageButton3,
			R.id.imageButton4, R.id.imageButton5, R.id.imageButton6, R.id.imageButton7, R.id.imageButton8,
			R.id.imageButton9, R.id.imageButton10, R.id.imageButton11, R.id.imageButton12,
			R.id.imageButton13, R.id.imageButton14, R.id.imageButtono, R.id.imageButton15,
			R.id.imageButton16, R.id.imageButton17, R.id.imageButton18, R.id.imageButton19,
			R.id.imageButton20, R.id.imageButton21, R.id.imageButton22, R.id.imageButton23,
			R.id.imageButton24, R.id.imageButton25 };

	static final String[] NUMEROS = { "um", "dois", "tres", "quatro", "cinco", "seis", "sete", "oito",
			"nove", "dez" };
	static final int[] SONS_NUMEROS = { R.raw.um, R.raw.dois, R.raw.tres, R.raw.quatro, R.raw.cinco,
			R.raw.seis, R.raw.sete, R.raw.oito, R.raw.nove, R.raw.dez };

	@Test
	public void letrasAprender() throws Exception {
		Letras a = abrir(R.id.imageButton2, R.id.Button2letras);
		// Learn mode has no refresh row.
		assertFalse(visivel(a, R.id.LinearRefreshletras));
		aprender(a, R.id.imageButtono, R.raw.o, "o", R.id.imageView1, R.id.TableLayout1);
	}

	@Test
	public void letrasBrincar() throws Exception {
		Letras a = abrir(R.id.imageButton2, R.id.Button1letras);
		// Letters and numbers ask their first prompt after only 500 ms.
		jogar(a, 500, R.raw.ondeesta, 2300, SONS_LETRAS, BOTOES_LETRAS, LETRAS, R.id.imageView1);
		// The asked letter is written in textView1 and is the one then spoken.
		String letra = ((TextView) a.findViewById(R.id.textView1)).getText().toString();
		// The letter maps to its sound by its offset from 'a': "c" gives index 2, which is
		// R.raw.c.
		assertEquals(SONS_LETRAS[letra.charAt(0) - 'a'], ultimoSom());
		sair(a, R.id.LinearRefreshletras, R.raw.ondeesta);
	}

	@Test
	public void numerosAprender() throws Exception {
		NumerosActivity a = abrir(R.id.imageButton3, R.id.Button2numeros);
		aprender(a, R.id.imageButton10, R.raw.dez, "dez", R.id.imageView1, R.id.TableLayout1);
	}

	@Test
	public void numerosBrincar() throws Exception {
		NumerosActivity a = abrir(R.id.imageButton3, R.id.Button1numeros);
		// Number n sits on the nth letter button, so the first ten ids serve, in the same order as
		// NUMEROS.
		jogar(a, 500, R.raw.ondeesta, 2300, SONS_NUMEROS, Arrays.copyOf(BOTOES_LETRAS, 10), NUMEROS,
				R.id.imageView1);
		// The numbers screen's refresh row has its own id.
		sair(a, R.id.LinearRefresh, R.raw.ondeesta);
	}
}
