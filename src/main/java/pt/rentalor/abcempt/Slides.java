/*
 * Shows a swipeable slideshow of images, each paired with a sound, over three index ranges of
 * parallel tables: letters 0–25, numbers 26–35 and animals 36–53. Button handlers pick a range by
 * setting pos, min and max, while swipes and arrow buttons move pos with wraparound. novaImg turns
 * pos into a drawable and a sound. One MediaPlayer is held in mp1 at a time, and each navigation
 * step is skipped while emcurso is true. The activity releases its player and finishes itself
 * whenever it is paused or stopped.
 */
package pt.rentalor.abcempt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class Slides extends Activity {
	private MediaPlayer mp1 = null;
	private Context mContext;
	private int pos;
	private int max;
	private int min;
	private boolean emcurso;
	private Animation grow;
	ImageView imageView;

	final Conect co = new Conect(this);

	/**
	 * Image name stems indexed by pos; entry i pairs with sSons[i], giving 54 slides at indices
	 * 0–53.
	 */
	static String[] sImg = { "a", "b", "c", "d", "e", "f", "g", "h", "i", "j",
			"k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w",
			"x", "y", "z", "um", "dois", "tres", "quatro", "cinco", "seis",
			"sete", "oito", "nove", "dez", "cao", "burro", "elefante",
			"esquilo", "vaca", "pato", "ovelha", "leao", "macaco", "mocho",
			"rato", "gato", "girafa", "pinguim", "boi", "joaninha",
			"dinossauro", "cabra" };

	static Integer[] sSons = { R.raw.a, R.raw.b, R.raw.c, R.raw.d, R.raw.e,
			R.raw.f, R.raw.g, R.raw.h, R.raw.i, R.raw.j, R.raw.k, R.raw.l,
			R.raw.m, R.raw.n, R.raw.o, R.raw.p, R.raw.q, R.raw.r, R.raw.s,
			R.raw.t, R.raw.u, R.raw.v, R.raw.w, R.raw.x, R.raw.y, R.raw.z,
			R.raw.um, R.raw.dois, R.raw.tres, R.raw.quatro, R.raw.cinco,
			R.raw.seis, R.raw.sete, R.raw.oito, R.raw.nove, R.raw.dez,
			R.raw.caos, R.raw.burros, R.raw.elefantes, R.raw.esquilos,
			R.raw.vacas, R.raw.patos, R.raw.ovelhas, R.raw.leaos,
			R.raw.macacos, R.raw.mochos, R.raw.ratos, R.raw.gatos,
			R.raw.girafas, R.raw.pinguins, R.raw.bois, R.raw.joaninhas,
			R.raw.dinossauros, R.raw.cabras };

	/**
	 * Alternate sounds played on tap; only indices 36–47 are read from this table, and there its
	 * entries differ from sSons.
	 */
	private Integer[] SonsAnim = { R.raw.a, R.raw.b, R.raw.c, R.raw.d, R.raw.e,
			R.raw.f, R.raw.g, R.raw.h, R.raw.i, R.raw.j, R.raw.k, R.raw.l,
			R.raw.m, R.raw.n, R.raw.o, R.raw.p, R.raw.q, R.raw.r, R.raw.s,
			R.raw.t, R.raw.u, R.raw.v, R.raw.w, R.raw.x, R.raw.y, R.raw.z,
			R.raw.um, R.raw.dois, R.raw.tres, R.raw.quatro, R.raw.cinco,
			R.raw.seis, R.raw.sete, R.raw.oito, R.raw.nove, R.raw.dez,
			R.raw.cao, R.raw.burro, R.raw.elefante, R.raw.esquilo, R.raw.vaca,
			R.raw.pato, R.raw.ovelha, R.raw.leao, R.raw.macaco, R.raw.mocho,
			R.raw.rato, R.raw.gato, R.raw.girafas, R.raw.pinguins, R.raw.bois,
			R.raw.joaninhas, R.raw.dinossauros, R.raw.cabras };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_slides);
		// Starts inside the animal range at index 40 rather than at its first entry.
		pos = 40;
		emcurso = false;
		mContext = getApplicationContext();
		grow = AnimationUtils.loadAnimation(this, R.anim.grow);
		min = 36;
		max = 53;
		imageView = (ImageView) findViewById(R.id.imgV);

		imageView.setOnTouchListener(new OnFlingGestureListener() {

			public void onRightToLeft() {

				if (!emcurso) {
					Posicaomais();

					novaImg(pos);
				}

			}

			public void onLeftToRight() {

				if (!emcurso) {
					Posicaomenos();

					novaImg(pos);
				}

			}

			public void onTopToBottom() {

			}

			public void onBottomToTop() {

			}

			// A tap grows the image and, for animals 36–47, plays the alternate sound without
			// changing the image; otherwise novaImg reloads the current slide and replays its
			// normal sound.
			public void tocada() {

				if (!emcurso) {
					imageView.startAnimation(grow);

					if (pos >= 36 && pos <= 47) {

						playSound(SonsAnim[pos]);

					} else

						novaImg(pos);

				}
			}

		});

	}

	@Override
	protected void onStop() {

		// Stop before release, and null the field so that playSound does not touch a released
		// player.
		if (mp1 != null) {
			if (mp1.isPlaying())
				mp1.stop();
			mp1.release();
			mp1 = null;
		}

		finish();

		super.onStop();
	}

	@Override
	protected void onPause() {

		if (mp1 != null) {
			if (mp1.isPlaying())
				mp1.stop();
			mp1.release();
			mp1 = null;
		}

		finish();
		super.onPause();
	}

	/**
	 * Any previous player is released first so only one sound plays; MediaPlayer.create returns
	 * null when the resource can't be prepared, so emcurso is cleared in that branch too.
	 */
	public void playSound(int soundId) {

		if (mp1 != null) {

			if (mp1.isPlaying())
				mp1.stop();
			mp1.release();

		}

		mp1 = MediaPlayer.create(this, soundId);

		if (mp1 != null) {
			mp1.start();
			mp1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				public void onCompletion(MediaPlayer mp1) {

					emcurso = false;
				}
			});
		}

		else
			emcurso = false;

	}

	public void clickComprar(View v) {
		Intent viewIntent1 = new Intent("android.intent.action.VIEW",
				Uri.parse(co.comprar()));
		startActivity(viewIntent1);

	}

	public void onClickabc(View v) {

		if (!emcurso) {
			pos = 0;

			novaImg(pos);
			v.startAnimation(grow);
			// The bounds are set after novaImg, which does not read them; later swipes wrap within
			// 0–25.
			min = 0;
			max = 25;
		}

	}

	public void onClicknum(View v) {

		if (!emcurso) {
			pos = 26;

			novaImg(pos);
			v.startAnimation(grow);
			min = 26;
			max = 35;
		}
	}

	public void onClickani(View v) {

		if (!emcurso) {
			pos = 36;

			novaImg(pos);
			v.startAnimation(grow);
			min = 36;
			max = 53;
		}

	}

	public void onClickesq(View v) {

		if (!emcurso) {
			Posicaomenos();

			novaImg(pos);
			v.startAnimation(grow);
		}
	}

	public void onClickdir(View v) {

		if (!emcurso) {
			Posicaomais();

			novaImg(pos);
			v.startAnimation(grow);
		}
	}

	/**
	 * Advances pos, wrapping from max back to min; in the numbers range, 35 goes to 26.
	 */
	public int Posicaomais() {

		if (pos == max)
			pos = min;

		else
			pos++;

		return pos;
	}

	/**
	 * Mirror of Posicaomais: from min it wraps to max, so in the letters range 0 goes to 25.
	 */
	public int Posicaomenos() {

		if (pos == min)
			pos = max;

		else
			pos--;

		return pos;
	}

	public void novaImg(int posicao) {

		// Drawable names are the stem plus "g", so index 0 looks up "ag" in the package returned
		// by co.pacote().
		String Img = sImg[posicao] + "g";
		int Som = sSons[posicao];

		int botaoparaimagem = mContext.getResources().getIdentifier(Img,
				"drawable", co.pacote());

		imageView.setImageResource(botaoparaimagem);

		// The sound starts only when no playback is flagged as in progress.
		if (!emcurso)

			playSound(Som);

	}

}
