/*
 * Runs a letter game screen in one of two modes picked by the "modojogo" extra. In learn mode,
 * tapping a letter button shows that letter's image and plays its sound. In quiz mode, a random
 * letter is shown and spoken, and the user must tap the matching button. Each button handler
 * checks and sets the emcurso gate, records an image name, posts viztrue and vizfalse on the
 * shared handler and plays a sound through playSound. playSound owns the single MediaPlayer,
 * reopens the gate when a sound ends or cannot be created, and in quiz mode starts a new question
 * once more than two misses have built up.
 */
package pt.rentalor.abcempt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import java.util.Random;

public class Letras extends Activity {
	
	/**
	 * Static, so one value is shared by every instance of this screen and outlives any one of
	 * them. onCreate sets it from the intent each time: true for learn mode, false for quiz mode.
	 */
	public static boolean modoaprender = false;
	/**
	 * The activity is constructed on the main thread, so this handler uses the main looper. Every
	 * runnable posted to it can therefore touch views.
	 */
	final Handler handler = new Handler();
	
	/**
	 * The one player used for every sound. playSound releases it before creating the next, so a
	 * newer sound cuts off an older one, and the gate then waits for the newest sound to finish.
	 */
	private MediaPlayer mp1 = null;
	
	/**
	 * nextInt(max - min) is nextInt(26), which gives 0 to 25, one value for each entry of
	 * listaperguntas.
	 */
	Random rand = new Random();
	private static int min = 0;
	private static int max = 26;
	
	/**
	 * Index of the button last pressed in quiz mode, from 0 for A to 25 for Z. The starting value
	 * 30 matches no question index.
	 */
	private int botaoclicado = 30;
	/**
	 * Index of the current question letter, compared against botaoclicado. The value 2 only holds
	 * until novapergunta first runs.
	 */
	private int numeropergunta = 2;
	/**
	 * Counts correct answers. It is only ever incremented.
	 */
	private int acertou = 0;
	/**
	 * Misses since the last reset, which happens only in playSound once the count passes 2. A
	 * correct answer leaves it unchanged.
	 */
	private int falhou = 0;
	/**
	 * Alphabetical order, so that a random index picks both a letter and the matching ClickLetra
	 * handler. For example, 'c' sits at index 2, and ClickLetraC sets botaoclicado to 2.
	 */
	private char[] listaperguntas =  { 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h',
			'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z' };
	/**
	 * The current question letter as a one-character string. It is also used as the name of a raw
	 * sound resource.
	 */
	private String letraperguntaescolhida = new String();
	/**
	 * Drawable name that viztrue looks up. Each handler sets it to its letter followed by "g".
	 */
	private String stringbotaoclicado = new String();
	
	/**
	 * Gate for letter clicks. A handler proceeds only while it is false and sets it to true.
	 * playSound sets it back to false when a sound completes or cannot be created.
	 */
	private boolean emcurso;
	
	/**
	 * Built with this activity as its argument. clickComprar reads its comprar() value.
	 */
	final Conect co = new Conect(this);
	
	/**
	 * Asks one question: picks a letter, shows it, plays the prompt sound, then plays the letter's
	 * own sound later.
	 */
	final Runnable novapergunta = new Runnable() {

		public void run() {

			// Drops any other start of a question still pending, so one question is asked at a time.
			handler.removeCallbacks(this);

			// For example, a result of 2 selects 'c', the text view shows "c", and the correct
			// answer becomes the C button.
			numeropergunta = rand.nextInt(max - min);

			letraperguntaescolhida = String.valueOf(listaperguntas[numeropergunta]);

			TextView textView = (TextView) findViewById(R.id.textView1);
			textView.setText(letraperguntaescolhida);
			
			// The prompt plays first. Because playSound releases the current player, the letter
			// sound is started only after the 2300 ms delay below, so it does not cut the prompt
			// off.
			playSound(R.raw.ondeesta);

			handler.postDelayed(new Runnable() {
				public void run() {
					
					Context mContext = getApplicationContext();

					// Looks up the raw resource whose name is the letter, so "c" resolves to
					// R.raw.c. If no resource has that name the result is 0, and playSound then
					// gets null from create and reopens the gate.
					final int somporcontexto = mContext.getResources().getIdentifier(letraperguntaescolhida, "raw", mContext.getPackageName());

					playSound(somporcontexto);
				}

			}, 2300);
			

		}
	};

	/**
	 * Swaps the letter table for the large image of the pressed letter, sliding the table out and
	 * the image in to the left.
	 */
	private Runnable viztrue = new Runnable() {
		public void run() {

			Animation leftin = AnimationUtils.loadAnimation(Letras.this, R.anim.push_left_in);
			Animation leftout = AnimationUtils.loadAnimation(Letras.this, R.anim.push_left_out);

			TableLayout tableLayout = (TableLayout) findViewById(R.id.TableLayout1);
			
			ImageView imageView = (ImageView) findViewById(R.id.imageView1);
			
			Context mContext = getApplicationContext();

			// With stringbotaoclicado set to "ag", this resolves the drawable named ag.
			final int botaoparaimagem = mContext.getResources().getIdentifier(stringbotaoclicado, "drawable", mContext.getPackageName());

			imageView.setImageResource(botaoparaimagem);
			imageView.setAnimation(leftin);
			tableLayout.setAnimation(leftout);

			// INVISIBLE keeps the table's space in the layout while the image covers the screen.
			// vizfalse later makes the table visible again.
			tableLayout.setVisibility(View.INVISIBLE);
			imageView.setVisibility(View.VISIBLE);
		}
	};

	/**
	 * Undoes viztrue. The image becomes GONE so it takes no space, and the letter table becomes
	 * visible again.
	 */
	private Runnable vizfalse = new Runnable() {
		public void run() {

			Animation leftout = AnimationUtils.loadAnimation(Letras.this, R.anim.push_left_out);

			TableLayout tableLayout = (TableLayout) findViewById(R.id.TableLayout1);
			ImageView imageView = (ImageView) findViewById(R.id.imageView1);

			imageView.setAnimation(leftout);

			tableLayout.setVisibility(View.VISIBLE);
			imageView.setVisibility(View.GONE);
		}
	};
	
	/**
	 * Starts a new question right away, without checking emcurso. Because novapergunta removes its
	 * own pending posts when it runs, a question still scheduled from a correct answer or from the
	 * miss limit is dropped rather than asked twice.
	 */
	public void onClickRefresh(View view){
		handler.post(novapergunta);
	}
	
	/**
	 * Plays one raw sound and, in quiz mode, enforces the miss limit before the sound starts.
	 */
	public void playSound(int soundId) {
		
		if (modoaprender == false) {
			// Handlers add to falhou only after calling playSound(R.raw.mal). Traced: misses one
			// to three see 0, 1 and 2 and raise the count to 3. The next call to playSound,
			// whether from a fourth miss, a correct answer or a question, sees 3. It schedules a
			// new question in 300 ms and resets the count to 0. A fourth miss then adds 1 again.
			if (falhou > 2) {
				emcurso = true;
				handler.postDelayed(novapergunta, 300);
				falhou = 0;
			}
		}
		
		// create returns null when the resource can't be played, including an id of 0 from a name
		// getIdentifier did not match. The else branch then reopens the gate so clicks are not
		// locked out. The player that the field held so far is released first.
		if (mp1 != null) mp1.release();
		mp1 = MediaPlayer.create(this, soundId);
		
		if (mp1 != null) {
			
			mp1.start();

			mp1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				// The listener's parameter shadows the field. This only reopens the gate, and the
				// player stays in mp1 until the next playSound or onPause releases it.
				public void onCompletion(MediaPlayer mp1) {
					
					emcurso = false;
				}
			});
		}else{
			
			emcurso = false;
		}
	}
	
	/**
	 * Opens the string from co.comprar() as a URI with the VIEW action, leaving it to the system
	 * to choose the app that handles it.
	 */
	public void clickComprar(View v) {
		
		Intent viewIntent1 = 
			    new Intent("android.intent.action.VIEW", 
			    Uri.parse(co.comprar()));
			    startActivity(viewIntent1); 
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_letras);
		
		Intent i = getIntent();
		emcurso = false;

		// A missing extra defaults to 1, which selects quiz mode. Any other value selects learn
		// mode.
		int tipojogo = i.getIntExtra("modojogo", 1);

		if (tipojogo == 1) {

			modoaprender = false;

		} else {

			modoaprender = true;
		}

		// In quiz mode, shows the refresh row and asks the first question 500 ms after creation.
		// In learn mode nothing is posted, and the screen waits for taps.
		if (modoaprender == false) {

			LinearLayout LinearRefresh = (LinearLayout) findViewById(R.id.LinearRefreshletras);
			LinearRefresh.setVisibility(View.VISIBLE);

			handler.postDelayed(novapergunta, 500);
		}
	}
	
	/**
	 * Stops and releases any player that is still held, then ends the screen.
	 */
	protected void onStop() {
		
		if (mp1 != null) {
			
			if (mp1.isPlaying()) {
				mp1.stop();
			}
			
			mp1.release();
			mp1 = null;
		}
		// finish is called before super.onStop, so a stopped screen is never kept for the user to
		// come back to.
		finish();
		super.onStop();
	}

	/**
	 * Releases and nulls mp1 so onStop's check skips it, drops what is still posted, then
	 * finishes the activity.
	 */
	protected void onPause() {
		
		if (mp1 != null) {
			
			if (mp1.isPlaying()) {
				mp1.stop();
			}
			
			mp1.release();
			mp1 = null;
		}
		// What is still posted would run on the closed screen.
		handler.removeCallbacksAndMessages(null);
		finish();
		super.onPause();
	}

	/**
	 * Handles the A button. In learn mode it shows the image and plays R.raw.a, then hides the
	 * image after 3000 ms. In quiz mode it sets index 0 and compares it with numeropergunta. On a
	 * match it shows the image, plays the success sound, hides the image at 4000 ms and asks the
	 * next question at 4500 ms. On a miss it plays the failure sound, animates its own button and
	 * counts the miss.
	 */
	public void ClickLetraA(View view) {
		if (emcurso == false) {
			emcurso = true;

			// Set before either branch, because viztrue reads it when it runs on the handler.
			stringbotaoclicado = "ag";

			if (modoaprender == true) {

				handler.post(viztrue);

				playSound(R.raw.a);

				// The image stays up for 3000 ms. The gate, however, reopens as soon as the letter
				// sound completes, so a second tap can start before this hide runs.
				handler.postDelayed(vizfalse, 3000);
			} else {

				botaoclicado = 0;

				if (botaoclicado == numeropergunta) {

					handler.post(viztrue);

					playSound(R.raw.boa);

					handler.postDelayed(vizfalse, 4000);

					// Posted 500 ms after the hide, so the new letter appears once the table is
					// visible again.
					handler.postDelayed(novapergunta, 4500);
					acertou++;

				} else {

					// The miss is counted after this call, so the limit check inside playSound
					// sees the count from before this miss.
					playSound(R.raw.mal);

					Animation fadeout = AnimationUtils.loadAnimation(this,
							R.anim.fadeout);
					Animation fadein = AnimationUtils.loadAnimation(this,
							R.anim.fadein);

					// The animation targets this handler's own button, imageButton1.
					ImageButton botao = (ImageButton) findViewById(R.id.imageButton1);

					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);

					falhou++;
				}
			}
		}
	}

	/**
	 * Same flow as ClickLetraA for B: index 1, image "bg", sound R.raw.b, with imageButton2
	 * animated on a miss.
	 */
	public void ClickLetraB(View view) {
		if (emcurso == false) {
			emcurso = true;

			stringbotaoclicado = "bg";

			if (modoaprender == true) {

				handler.post(viztrue);

				playSound(R.raw.b);

				handler.postDelayed(vizfalse, 3000);
			} else {

				botaoclicado = 1;

				if (botaoclicado == numeropergunta) {

					handler.post(viztrue);

					playSound(R.raw.boa);

					handler.postDelayed(vizfalse, 4000);

					handler.postDelayed(novapergunta, 4500);
					acertou++;

				} else {

					playSound(R.raw.mal);

					Animation fadeout = AnimationUtils.loadAnimation(this,
							R.anim.fadeout);
					Animation fadein = AnimationUtils.loadAnimation(this,
							R.anim.fadein);

					ImageButton botao = (ImageButton) findViewById(R.id.imageButton2);

					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);

					falhou++;
				}
			}
		}
	}

	/**
	 * Same flow for C: index 2, image "cg", sound R.raw.c, button imageButton3.
	 */
	public void ClickLetraC(View view) {
		if (emcurso == false) {
			emcurso = true;

			stringbotaoclicado = "cg";

			if (modoaprender == true) {

				handler.post(viztrue);

				playSound(R.raw.c);

				handler.postDelayed(vizfalse, 3000);
			} else {

				botaoclicado = 2;

				if (botaoclicado == numeropergunta) {

					handler.post(viztrue);

					playSound(R.raw.boa);

					handler.postDelayed(vizfalse, 4000);

					handler.postDelayed(novapergunta, 4500);
					acertou++;

				} else {

					playSound(R.raw.mal);

					Animation fadeout = AnimationUtils.loadAnimation(this,
							R.anim.fadeout);
					Animation fadein = AnimationUtils.loadAnimation(this,
							R.anim.fadein);

					ImageButton botao = (ImageButton) findViewById(R.id.imageButton3);

					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);

					falhou++;
				}
			}
		}
	}

	/**
	 * Same flow for D: index 3, image "dg", sound R.raw.d, button imageButton4.
	 */
	public void ClickLetraD(View view) {
		if (emcurso == false) {
			emcurso = true;

			stringbotaoclicado = "dg";

			if (modoaprender == true) {

				handler.post(viztrue);

				playSound(R.raw.d);

				handler.postDelayed(vizfalse, 3000);
			} else {

				botaoclicado = 3;

				if (botaoclicado == numeropergunta) {

					handler.post(viztrue);

					playSound(R.raw.boa);

					handler.postDelayed(vizfalse, 4000);

					handler.postDelayed(novapergunta, 4500);
					acertou++;

				} else {

					playSound(R.raw.mal);

					Animation fadeout = AnimationUtils.loadAnimation(this,
							R.anim.fadeout);
					Animation fadein = AnimationUtils.loadAnimation(this,
							R.anim.fadein);

					ImageButton botao = (ImageButton) findViewById(R.id.imageButton4);

					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);

					falhou++;
				}
			}
		}
	}

	/**
	 * Same flow for E: index 4, image "eg", sound R.raw.e, button imageButton5.
	 */
	public void ClickLetraE(View view) {
		if (emcurso == false) {
			emcurso = true;

			stringbotaoclicado = "eg";

			if (modoaprender == true) {

				handler.post(viztrue);

				playSound(R.raw.e);

				handler.postDelayed(vizfalse, 3000);
			} else {

				botaoclicado = 4;

				if (botaoclicado == numeropergunta) {

					handler.post(viztrue);

					playSound(R.raw.boa);

					handler.postDelayed(vizfalse, 4000);

					handler.postDelayed(novapergunta, 4500);
					acertou++;

				} else {

					playSound(R.raw.mal);

					Animation fadeout = AnimationUtils.loadAnimation(this,
							R.anim.fadeout);
					Animation fadein = AnimationUtils.loadAnimation(this,
							R.anim.fadein);

					ImageButton botao = (ImageButton) findViewById(R.id.imageButton5);

					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);

					falhou++;
				}
			}
		}
	}

	/**
	 * Same flow for F: index 5, image "fg", sound R.raw.f, button imageButton6.
	 */
	public void ClickLetraF(View view) {
		if (emcurso == false) {
			emcurso = true;

			stringbotaoclicado = "fg";

			if (modoaprender == true) {

				handler.post(viztrue);

				playSound(R.raw.f);

				handler.postDelayed(vizfalse, 3000);
			} else {

				botaoclicado = 5;

				if (botaoclicado == numeropergunta) {

					handler.post(viztrue);

					playSound(R.raw.boa);

					handler.postDelayed(vizfalse, 4000);

					handler.postDelayed(novapergunta, 4500);
					acertou++;

				} else {

					playSound(R.raw.mal);

					Animation fadeout = AnimationUtils.loadAnimation(this,
							R.anim.fadeout);
					Animation fadein = AnimationUtils.loadAnimation(this,
							R.anim.fadein);

					ImageButton botao = (ImageButton) findViewById(R.id.imageButton6);

					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);

					falhou++;
				}
			}
		}
	}

	/**
	 * Same flow for G: index 6, image "gg", sound R.raw.g, button imageButton7.
	 */
	public void ClickLetraG(View view) {
		if (emcurso == false) {
			emcurso = true;

			stringbotaoclicado = "gg";

			if (modoaprender == true) {

				handler.post(viztrue);

				playSound(R.raw.g);

				handler.postDelayed(vizfalse, 3000);
			} else {

				botaoclicado = 6;

				if (botaoclicado == numeropergunta) {

					handler.post(viztrue);

					playSound(R.raw.boa);

					handler.postDelayed(vizfalse, 4000);

					handler.postDelayed(novapergunta, 4500);
					acertou++;

				} else {

					playSound(R.raw.mal);

					Animation fadeout = AnimationUtils.loadAnimation(this,
							R.anim.fadeout);
					Animation fadein = AnimationUtils.loadAnimation(this,
							R.anim.fadein);

					ImageButton botao = (ImageButton) findViewById(R.id.imageButton7);

					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);

					falhou++;
				}
			}
		}
	}

	/**
	 * Same flow for H: index 7, image "hg", sound R.raw.h, button imageButton8.
	 */
	public void ClickLetraH(View view) {
		if (emcurso == false) {
			emcurso = true;

			stringbotaoclicado = "hg";

			if (modoaprender == true) {

				handler.post(viztrue);

				playSound(R.raw.h);

				handler.postDelayed(vizfalse, 3000);
			} else {

				botaoclicado = 7;

				if (botaoclicado == numeropergunta) {

					handler.post(viztrue);

					playSound(R.raw.boa);

					handler.postDelayed(vizfalse, 4000);

					handler.postDelayed(novapergunta, 4500);
					acertou++;

				} else {

					playSound(R.raw.mal);

					Animation fadeout = AnimationUtils.loadAnimation(this,
							R.anim.fadeout);
					Animation fadein = AnimationUtils.loadAnimation(this,
							R.anim.fadein);

					ImageButton botao = (ImageButton) findViewById(R.id.imageButton8);

					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);

					falhou++;
				}
			}
		}
	}

	/**
	 * Same flow for I: index 8, image "ig", sound R.raw.i, button imageButton9.
	 */
	public void ClickLetraI(View view) {
		if (emcurso == false) {
			emcurso = true;

			stringbotaoclicado = "ig";

			if (modoaprender == true) {

				handler.post(viztrue);

				playSound(R.raw.i);

				handler.postDelayed(vizfalse, 3000);
			} else {

				botaoclicado = 8;

				if (botaoclicado == numeropergunta) {

					handler.post(viztrue);

					playSound(R.raw.boa);

					handler.postDelayed(vizfalse, 4000);

					handler.postDelayed(novapergunta, 4500);
					acertou++;

				} else {

					playSound(R.raw.mal);

					Animation fadeout = AnimationUtils.loadAnimation(this,
							R.anim.fadeout);
					Animation fadein = AnimationUtils.loadAnimation(this,
							R.anim.fadein);

					ImageButton botao = (ImageButton) findViewById(R.id.imageButton9);

					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);

					falhou++;
				}
			}
		}
	}

	/**
	 * Same flow for J: index 9, image "jg", sound R.raw.j, button imageButton10.
	 */
	public void ClickLetraJ(View view) {
		if (emcurso == false) {
			emcurso = true;

			stringbotaoclicado = "jg";

			if (modoaprender == true) {

				handler.post(viztrue);

				playSound(R.raw.j);

				handler.postDelayed(vizfalse, 3000);
			} else {

				botaoclicado = 9;

				if (botaoclicado == numeropergunta) {

					handler.post(viztrue);

					playSound(R.raw.boa);

					handler.postDelayed(vizfalse, 4000);

					handler.postDelayed(novapergunta, 4500);
					acertou++;

				} else {

					playSound(R.raw.mal);

					Animation fadeout = AnimationUtils.loadAnimation(this,
							R.anim.fadeout);
					Animation fadein = AnimationUtils.loadAnimation(this,
							R.anim.fadein);

					ImageButton botao = (ImageButton) findViewById(R.id.imageButton10);

					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);

					falhou++;
				}
			}
		}
	}

	/**
	 * Same flow for K: index 10, image "kg", sound R.raw.k, button imageButton11.
	 */
	public void ClickLetraK(View view) {
		if (emcurso == false) {
			emcurso = true;

			stringbotaoclicado = "kg";

			if (modoaprender == true) {

				handler.post(viztrue);

				playSound(R.raw.k);

				handler.postDelayed(vizfalse, 3000);
			} else {

				botaoclicado = 10;

				if (botaoclicado == numeropergunta) {

					handler.post(viztrue);

					playSound(R.raw.boa);

					handler.postDelayed(vizfalse, 4000);

					handler.postDelayed(novapergunta, 4500);
					acertou++;

				} else {

					playSound(R.raw.mal);

					Animation fadeout = AnimationUtils.loadAnimation(this,
							R.anim.fadeout);
					Animation fadein = AnimationUtils.loadAnimation(this,
							R.anim.fadein);

					ImageButton botao = (ImageButton) findViewById(R.id.imageButton11);

					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);

					falhou++;
				}
			}
		}
	}

	/**
	 * Same flow for L: index 11, image "lg", sound R.raw.l, button imageButton12.
	 */
	public void ClickLetraL(View view) {
		if (emcurso == false) {
			emcurso = true;

			stringbotaoclicado = "lg";

			if (modoaprender == true) {

				handler.post(viztrue);

				playSound(R.raw.l);

				handler.postDelayed(vizfalse, 3000);
			} else {

				botaoclicado = 11;

				if (botaoclicado == numeropergunta) {

					handler.post(viztrue);

					playSound(R.raw.boa);

					handler.postDelayed(vizfalse, 4000);

					handler.postDelayed(novapergunta, 4500);
					acertou++;

				} else {

					playSound(R.raw.mal);

					Animation fadeout = AnimationUtils.loadAnimation(this,
							R.anim.fadeout);
					Animation fadein = AnimationUtils.loadAnimation(this,
							R.anim.fadein);

					ImageButton botao = (ImageButton) findViewById(R.id.imageButton12);

					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);

					falhou++;
				}
			}
		}
	}

	/**
	 * Same flow for M: index 12, image "mg", sound R.raw.m, button imageButton13.
	 */
	public void ClickLetraM(View view) {
		if (emcurso == false) {
			emcurso = true;

			stringbotaoclicado = "mg";

			if (modoaprender == true) {

				handler.post(viztrue);

				playSound(R.raw.m);

				handler.postDelayed(vizfalse, 3000);
			} else {

				botaoclicado = 12;

				if (botaoclicado == numeropergunta) {

					handler.post(viztrue);

					playSound(R.raw.boa);

					handler.postDelayed(vizfalse, 4000);

					handler.postDelayed(novapergunta, 4500);
					acertou++;

				} else {

					playSound(R.raw.mal);

					Animation fadeout = AnimationUtils.loadAnimation(this,
							R.anim.fadeout);
					Animation fadein = AnimationUtils.loadAnimation(this,
							R.anim.fadein);

					ImageButton botao = (ImageButton) findViewById(R.id.imageButton13);

					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);

					falhou++;
				}
			}
		}
	}

	/**
	 * Same flow for N: index 13, image "ng", sound R.raw.n, button imageButton14.
	 */
	public void ClickLetraN(View view) {
		if (emcurso == false) {
			emcurso = true;

			stringbotaoclicado = "ng";

			if (modoaprender == true) {

				handler.post(viztrue);

				playSound(R.raw.n);

				handler.postDelayed(vizfalse, 3000);
			} else {

				botaoclicado = 13;

				if (botaoclicado == numeropergunta) {

					handler.post(viztrue);

					playSound(R.raw.boa);

					handler.postDelayed(vizfalse, 4000);

					handler.postDelayed(novapergunta, 4500);
					acertou++;

				} else {

					playSound(R.raw.mal);

					Animation fadeout = AnimationUtils.loadAnimation(this,
							R.anim.fadeout);
					Animation fadein = AnimationUtils.loadAnimation(this,
							R.anim.fadein);

					ImageButton botao = (ImageButton) findViewById(R.id.imageButton14);

					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);

					falhou++;
				}
			}
		}
	}

	/**
	 * Same flow for O: index 14, image "og", sound R.raw.o. On a miss it animates the view with id
	 * imageButtono.
	 */
	public void ClickLetraO(View view) {
		if (emcurso == false) {
			emcurso = true;

			stringbotaoclicado = "og";

			if (modoaprender == true) {

				handler.post(viztrue);

				playSound(R.raw.o);

				handler.postDelayed(vizfalse, 3000);
			} else {

				botaoclicado = 14;

				if (botaoclicado == numeropergunta) {

					handler.post(viztrue);

					playSound(R.raw.boa);

					handler.postDelayed(vizfalse, 4000);

					handler.postDelayed(novapergunta, 4500);
					acertou++;

				} else {

					playSound(R.raw.mal);

					Animation fadeout = AnimationUtils.loadAnimation(this,
							R.anim.fadeout);
					Animation fadein = AnimationUtils.loadAnimation(this,
							R.anim.fadein);

					// This id has a different form from the numbered ids the other handlers use.
					ImageButton botao = (ImageButton) findViewById(R.id.imageButtono);

					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);

					falhou++;
				}
			}
		}
	}

	/**
	 * Same flow for P: index 15, image "pg", sound R.raw.p, button imageButton15.
	 */
	public void ClickLetraP(View view) {
		if (emcurso == false) {
			emcurso = true;

			stringbotaoclicado = "pg";

			if (modoaprender == true) {

				handler.post(viztrue);

				playSound(R.raw.p);

				handler.postDelayed(vizfalse, 3000);
			} else {

				botaoclicado = 15;

				if (botaoclicado == numeropergunta) {

					handler.post(viztrue);

					playSound(R.raw.boa);

					handler.postDelayed(vizfalse, 4000);

					handler.postDelayed(novapergunta, 4500);
					acertou++;

				} else {

					playSound(R.raw.mal);

					Animation fadeout = AnimationUtils.loadAnimation(this,
							R.anim.fadeout);
					Animation fadein = AnimationUtils.loadAnimation(this,
							R.anim.fadein);

					ImageButton botao = (ImageButton) findViewById(R.id.imageButton15);

					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);

					falhou++;
				}
			}
		}
	}

	/**
	 * Same flow for Q: index 16, image "qg", sound R.raw.q, button imageButton16.
	 */
	public void ClickLetraQ(View view) {
		if (emcurso == false) {
			emcurso = true;

			stringbotaoclicado = "qg";

			if (modoaprender == true) {

				handler.post(viztrue);

				playSound(R.raw.q);

				handler.postDelayed(vizfalse, 3000);
			} else {

				botaoclicado = 16;

				if (botaoclicado == numeropergunta) {

					handler.post(viztrue);

					playSound(R.raw.boa);

					handler.postDelayed(vizfalse, 4000);

					handler.postDelayed(novapergunta, 4500);
					acertou++;

				} else {

					playSound(R.raw.mal);

					Animation fadeout = AnimationUtils.loadAnimation(this,
							R.anim.fadeout);
					Animation fadein = AnimationUtils.loadAnimation(this,
							R.anim.fadein);

					ImageButton botao = (ImageButton) findViewById(R.id.imageButton16);

					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);

					falhou++;
				}
			}
		}
	}

	/**
	 * Same flow for R: index 17, image "rg", sound R.raw.r, button imageButton17.
	 */
	public void ClickLetraR(View view) {
		if (emcurso == false) {
			emcurso = true;

			stringbotaoclicado = "rg";

			if (modoaprender == true) {

				handler.post(viztrue);

				playSound(R.raw.r);

				handler.postDelayed(vizfalse, 3000);
			} else {

				botaoclicado = 17;

				if (botaoclicado == numeropergunta) {

					handler.post(viztrue);

					playSound(R.raw.boa);

					handler.postDelayed(vizfalse, 4000);

					handler.postDelayed(novapergunta, 4500);
					acertou++;

				} else {

					playSound(R.raw.mal);

					Animation fadeout = AnimationUtils.loadAnimation(this,
							R.anim.fadeout);
					Animation fadein = AnimationUtils.loadAnimation(this,
							R.anim.fadein);

					ImageButton botao = (ImageButton) findViewById(R.id.imageButton17);

					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);

					falhou++;
				}
			}
		}
	}

	/**
	 * Same flow for S: index 18, image "sg", sound R.raw.s, button imageButton18.
	 */
	public void ClickLetraS(View view) {
		if (emcurso == false) {
			emcurso = true;

			stringbotaoclicado = "sg";

			if (modoaprender == true) {

				handler.post(viztrue);

				playSound(R.raw.s);

				handler.postDelayed(vizfalse, 3000);
			} else {

				botaoclicado = 18;

				if (botaoclicado == numeropergunta) {

					handler.post(viztrue);

					playSound(R.raw.boa);

					handler.postDelayed(vizfalse, 4000);

					handler.postDelayed(novapergunta, 4500);
					acertou++;

				} else {

					playSound(R.raw.mal);

					Animation fadeout = AnimationUtils.loadAnimation(this,
							R.anim.fadeout);
					Animation fadein = AnimationUtils.loadAnimation(this,
							R.anim.fadein);

					ImageButton botao = (ImageButton) findViewById(R.id.imageButton18);

					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);

					falhou++;
				}
			}
		}
	}

	/**
	 * Same flow for T: index 19, image "tg", sound R.raw.t, button imageButton19.
	 */
	public void ClickLetraT(View view) {
		if (emcurso == false) {
			emcurso = true;

			stringbotaoclicado = "tg";

			if (modoaprender == true) {

				handler.post(viztrue);

				playSound(R.raw.t);

				handler.postDelayed(vizfalse, 3000);
			} else {

				botaoclicado = 19;

				if (botaoclicado == numeropergunta) {

					handler.post(viztrue);

					playSound(R.raw.boa);

					handler.postDelayed(vizfalse, 4000);

					handler.postDelayed(novapergunta, 4500);
					acertou++;

				} else {

					playSound(R.raw.mal);

					Animation fadeout = AnimationUtils.loadAnimation(this,
							R.anim.fadeout);
					Animation fadein = AnimationUtils.loadAnimation(this,
							R.anim.fadein);

					ImageButton botao = (ImageButton) findViewById(R.id.imageButton19);

					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);

					falhou++;
				}
			}
		}
	}

	/**
	 * Same flow for U: index 20, image "ug", sound R.raw.u, button imageButton20.
	 */
	public void ClickLetraU(View view) {
		if (emcurso == false) {
			emcurso = true;

			stringbotaoclicado = "ug";

			if (modoaprender == true) {

				handler.post(viztrue);

				playSound(R.raw.u);

				handler.postDelayed(vizfalse, 3000);
			} else {

				botaoclicado = 20;

				if (botaoclicado == numeropergunta) {

					handler.post(viztrue);

					playSound(R.raw.boa);

					handler.postDelayed(vizfalse, 4000);

					handler.postDelayed(novapergunta, 4500);
					acertou++;

				} else {

					playSound(R.raw.mal);

					Animation fadeout = AnimationUtils.loadAnimation(this,
							R.anim.fadeout);
					Animation fadein = AnimationUtils.loadAnimation(this,
							R.anim.fadein);

					ImageButton botao = (ImageButton) findViewById(R.id.imageButton20);

					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);

					falhou++;
				}
			}
		}
	}

	/**
	 * Same flow for V: index 21, image "vg", sound R.raw.v, button imageButton21.
	 */
	public void ClickLetraV(View view) {
		if (emcurso == false) {
			emcurso = true;

			stringbotaoclicado = "vg";

			if (modoaprender == true) {

				handler.post(viztrue);

				playSound(R.raw.v);

				handler.postDelayed(vizfalse, 3000);
			} else {

				botaoclicado = 21;

				if (botaoclicado == numeropergunta) {

					handler.post(viztrue);

					playSound(R.raw.boa);

					handler.postDelayed(vizfalse, 4000);

					handler.postDelayed(novapergunta, 4500);
					acertou++;

				} else {

					playSound(R.raw.mal);

					Animation fadeout = AnimationUtils.loadAnimation(this,
							R.anim.fadeout);
					Animation fadein = AnimationUtils.loadAnimation(this,
							R.anim.fadein);

					ImageButton botao = (ImageButton) findViewById(R.id.imageButton21);

					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);

					falhou++;
				}
			}
		}
	}

	/**
	 * Same flow for W: index 22, image "wg", sound R.raw.w, button imageButton22.
	 */
	public void ClickLetraW(View view) {
		if (emcurso == false) {
			emcurso = true;

			stringbotaoclicado = "wg";

			if (modoaprender == true) {

				handler.post(viztrue);

				playSound(R.raw.w);

				handler.postDelayed(vizfalse, 3000);
			} else {

				botaoclicado = 22;

				if (botaoclicado == numeropergunta) {

					handler.post(viztrue);

					playSound(R.raw.boa);

					handler.postDelayed(vizfalse, 4000);

					handler.postDelayed(novapergunta, 4500);
					acertou++;

				} else {

					playSound(R.raw.mal);

					Animation fadeout = AnimationUtils.loadAnimation(this,
							R.anim.fadeout);
					Animation fadein = AnimationUtils.loadAnimation(this,
							R.anim.fadein);

					ImageButton botao = (ImageButton) findViewById(R.id.imageButton22);

					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);

					falhou++;
				}
			}
		}
	}

	/**
	 * Same flow for X: index 23, image "xg", sound R.raw.x, button imageButton23.
	 */
	public void ClickLetraX(View view) {
		if (emcurso == false) {
			emcurso = true;

			stringbotaoclicado = "xg";

			if (modoaprender == true) {

				handler.post(viztrue);

				playSound(R.raw.x);

				handler.postDelayed(vizfalse, 3000);
			} else {

				botaoclicado = 23;

				if (botaoclicado == numeropergunta) {

					handler.post(viztrue);

					playSound(R.raw.boa);

					handler.postDelayed(vizfalse, 4000);

					handler.postDelayed(novapergunta, 4500);
					acertou++;

				} else {

					playSound(R.raw.mal);

					Animation fadeout = AnimationUtils.loadAnimation(this,
							R.anim.fadeout);
					Animation fadein = AnimationUtils.loadAnimation(this,
							R.anim.fadein);

					ImageButton botao = (ImageButton) findViewById(R.id.imageButton23);

					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);

					falhou++;
				}
			}
		}
	}

	/**
	 * Same flow for Y: index 24, image "yg", sound R.raw.y, button imageButton24.
	 */
	public void ClickLetraY(View view) {
		if (emcurso == false) {
			emcurso = true;

			stringbotaoclicado = "yg";

			if (modoaprender == true) {

				handler.post(viztrue);

				playSound(R.raw.y);

				handler.postDelayed(vizfalse, 3000);
			} else {

				botaoclicado = 24;

				if (botaoclicado == numeropergunta) {

					handler.post(viztrue);

					playSound(R.raw.boa);

					handler.postDelayed(vizfalse, 4000);

					handler.postDelayed(novapergunta, 4500);
					acertou++;

				} else {

					playSound(R.raw.mal);

					Animation fadeout = AnimationUtils.loadAnimation(this,
							R.anim.fadeout);
					Animation fadein = AnimationUtils.loadAnimation(this,
							R.anim.fadein);

					ImageButton botao = (ImageButton) findViewById(R.id.imageButton24);

					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);

					falhou++;
				}
			}
		}
	}

	/**
	 * Same flow for Z: index 25, the highest value nextInt(26) can return, with image "zg", sound
	 * R.raw.z and button imageButton25.
	 */
	public void ClickLetraZ(View view) {
		if (emcurso == false) {
			emcurso = true;

			stringbotaoclicado = "zg";

			if (modoaprender == true) {

				handler.post(viztrue);

				playSound(R.raw.z);

				handler.postDelayed(vizfalse, 3000);
			} else {

				botaoclicado = 25;

				// Matches only when the question index is 25, the last entry of listaperguntas.
				if (botaoclicado == numeropergunta) {

					handler.post(viztrue);

					playSound(R.raw.boa);

					handler.postDelayed(vizfalse, 4000);

					handler.postDelayed(novapergunta, 4500);
					acertou++;

				} else {

					playSound(R.raw.mal);

					Animation fadeout = AnimationUtils.loadAnimation(this,
							R.anim.fadeout);
					Animation fadein = AnimationUtils.loadAnimation(this,
							R.anim.fadein);

					ImageButton botao = (ImageButton) findViewById(R.id.imageButton25);

					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);

					falhou++;
				}
			}
		}
	}
}
