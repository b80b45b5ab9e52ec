/*
 * Drives both animal screens from the main screen's launchers. Animais1 asks by spoken name and
 * Animais2 by the animal's own sound, and each is checked in learn mode and in play mode through
 * Tela's helpers.
 */
package pt.rentalor.abcempt;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimaisTest extends Tela {

	/**
	 * NOMES, NOMES_DITOS and BOTOES are aligned by index: item i's name, its spoken name and its
	 * button.
	 */
	static final String[] NOMES = { "cabra", "cao", "burro", "dinossauro", "elefante", "esquilo",
			"girafa", "boi", "joaninha", "leao", "macaco", "mocho", "ovelha", "pato", "pinguim", "rato",
			"gato", "vaca" };
	static final int[] NOMES_DITOS = { R.raw.cabras, R.raw.caos, R.raw.burros, R.raw.dinossauros,
			R.raw.elefantes, R.raw.esquilos, R.raw.girafas, R.raw.bois, R.raw.joaninhas, R.raw.leaos,
			R.raw.macacos, R.raw.mochos, R.raw.ovelhas, R.raw.patos, R.raw.pinguins, R.raw.ratos,
			R.raw.gatos, R.raw.vacas };
	static final int[] BOTOES = { R.id.imageButton2, R.id.imageButton3, R.id.imageButton4,
			R.id.imageButton5, R.id.imageButton6, R.id.imageButton7, R.id.imageButton8, R.id.imageButton9,
			R.id.imageButton10, R.id.imageButton11, R.id.imageButton12, R.id.imageButton13,
			R.id.imageButton14, R.id.imageButton15, R.id.imageButton16, R.id.imageButton17,
			R.id.imageButton18, R.id.imageButton19 };

	/**
	 * Only the twelve animals that have their own sound, aligned like the lists above; buttons 2,
	 * 5, 8, 9, 10 and 16 have no sound.
	 */
	static final String[] COM_SOM = { "cao", "burro", "elefante", "esquilo", "leao", "macaco", "mocho",
			"ovelha", "pato", "rato", "gato", "vaca" };
	static final int[] SONS = { R.raw.cao, R.raw.burro, R.raw.elefante, R.raw.esquilo, R.raw.leao,
			R.raw.macaco, R.raw.mocho, R.raw.ovelha, R.raw.pato, R.raw.rato, R.raw.gato, R.raw.vaca };
	static final int[] BOTOES_COM_SOM = { R.id.imageButton3, R.id.imageButton4, R.id.imageButton6,
			R.id.imageButton7, R.id.imageButton11, R.id.imageButton12, R.id.imageButton13,
			R.id.imageButton14, R.id.imageButton15, R.id.imageButton17, R.id.imageButton18,
			R.id.imageButton19 };

	@Test
	public void nomesAprender() throws Exception {
		// Passing 0 skips the tab click, because the animals tab is the one chosen at start.
		Animais1 a = abrir(0, R.id.button2animais);
		// This row shows only on the names screen; Animais2 keeps it hidden.
		assertTrue(visivel(a, R.id.tableRowanimaissemsom));
		aprender(a, R.id.imageButton3, R.raw.caos, "cao", R.id.imageViewani, R.id.TableLayoutani);
	}

	@Test
	public void nomesBrincar() throws Exception {
		Animais1 a = abrir(0, R.id.button1animais);
		assertTrue(visivel(a, R.id.LinearRefreshanim));
		// In names play the first prompt comes after 2800 ms, and the asked name comes 2300 ms
		// after the prompt.
		jogar(a, 2800, R.raw.ondeesta, 2300, NOMES_DITOS, BOTOES, NOMES, R.id.imageViewani);
		sair(a, R.id.LinearRefreshanim, R.raw.ondeesta);
	}

	@Test
	public void sonsAprender() throws Exception {
		Animais2 a = abrir(0, R.id.Button01);
		assertFalse(visivel(a, R.id.tableRowanimaissemsom));
		aprender(a, R.id.imageButton3, R.raw.cao, "cao", R.id.imageViewani, R.id.TableLayoutani);
	}

	@Test
	public void sonsBrincar() throws Exception {
		Animais2 a = abrir(0, R.id.Button02);
		assertFalse(visivel(a, R.id.tableRowanimaissemsom));
		// Sounds play waits 2300 ms for its own prompt and 3200 ms more for the sound. It asks
		// only among the twelve buttons that have a sound.
		jogar(a, 2300, R.raw.queanimal, 3200, SONS, BOTOES_COM_SOM, COM_SOM, R.id.imageViewani);
		sair(a, R.id.LinearRefreshanim, R.raw.queanimal);
	}
}
