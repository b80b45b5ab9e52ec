/*
 * Runs an animal screen with two modes chosen by the "modojogo" extra. In learn mode a click on
 * any of the eighteen animal handlers shows that animal's large picture and plays its name. In
 * play mode a random animal is asked aloud and each click is scored against it. Clicks, the
 * question runnable novapergunta and the picture runnables viztrue and vizfalse all post to one
 * Handler, and the shared busy flag emcurso keeps clicks out until playSound reports the current
 * sound done. The random index, the order of listaperguntas and the index each click handler
 * assigns must stay in step.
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
import android.widget.TableRow;

import java.util.Random;

public class Animais1 extends Activity {
	/**
	 * Only the difference max - min is used. With 0 and 18 the question index runs from 0 to 17,
	 * which must cover exactly the 18 names in listaperguntas and the indexes 0 to 17 that the
	 * click handlers assign.
	 */
	private static int min = 0;
	private static int max = 18;
	/**
	 * Busy flag, set by a click or by refresh. It is cleared when the current sound completes or
	 * fails to load, and while it is true every click handler and refresh does nothing.
	 */
	private boolean emcurso;

	/**
	 * Single queue for all delayed picture, sound and question steps; onPause empties it with
	 * removeCallbacksAndMessages(null).
	 */
	final Handler handler = new Handler();
	/**
	 * The one player in use. playSound releases it before creating the next, so a new sound cuts
	 * off the one still playing.
	 */
	private MediaPlayer mp1 = null;
	final Conect co = new Conect(this);
	/**
	 * False for play mode (extra value 1 or no extra), true for any other value.
	 */
	private boolean modoaprender = false;

	Random rand = new Random();

	/**
	 * botaoclicado holds the index of the last clicked animal and numeropergunta the index being
	 * asked. acertou and falhou count right and wrong picks, and playSound resets falhou to 0 once
	 * it passes 2.
	 */
	private int botaoclicado = 30, numeropergunta = 2, acertou = 0, falhou = 0;

	/**
	 * Raw sound names asked in play mode. Position n must name the animal whose handler sets
	 * botaoclicado to n; for example index 4 is "elefantes" and onClickElefante sets 4.
	 */
	private String[] listaperguntas = {
			// Animais
			"cabras", "caos", "burros", "dinossauros", "elefantes",
			"esquilos", "girafas", "bois", "joaninhas", "leaos", "macacos",
			"mochos", "ovelhas", "patos", "pinguins", "ratos", "gatos", "vacas" };

	// Nome do som da pergunta atual
	private String perguntaescolhida = new String();
	// Nome da imagem do animal clicado
	private String stringbotaoclicado = new String();

	/**
	 * Starts a play-mode question. It picks the random index, plays the ondeesta prompt, and 2300
	 * ms later plays the raw sound whose name is the chosen entry.
	 */
	private Runnable novapergunta = new Runnable() {
		public void run() {
			// Drops any other start of a question still pending, so one question is asked at a time.
			handler.removeCallbacks(this);
			// With max 18 and min 0 this is nextInt(18), giving 0 to 17, and the same animal can
			// be asked twice in a row.
			numeropergunta = rand.nextInt((max - min));
			perguntaescolhida = listaperguntas[numeropergunta];
			playSound(R.raw.ondeesta);
			handler.postDelayed(new Runnable() {
				public void run() {
					// The sound is found by name at run time. A name with no raw resource gives 0,
					// and playSound then plays nothing and clears the busy flag.
					Context mContext = getApplicationContext();
					int somporcontexto = mContext.getResources().getIdentifier(
							perguntaescolhida, "raw",
							mContext.getPackageName());
					playSound(somporcontexto);
				}
			}, 2300);

		}
	};

	/**
	 * Shows the enlarged picture of the last clicked animal: the grid slides out and is hidden
	 * while the picture slides in. It reads stringbotaoclicado only when it runs, so a handler
	 * must set that name before posting it.
	 */
	private Runnable viztrue = new Runnable() { // Funcao que altera a interface
		public void run() {
			Animation leftin = AnimationUtils.loadAnimation(Animais1.this,
					R.anim.push_left_in);
			Animation leftout = AnimationUtils.loadAnimation(Animais1.this,
					R.anim.push_left_out);
			TableLayout tableLayoutani = (TableLayout) findViewById(R.id.TableLayoutani);
			ImageView imageViewani = (ImageView) findViewById(R.id.imageViewani);

			Context mContext = getApplicationContext();
			// The handlers pass names such as "cabrag", and the drawable with that exact name is
			// shown.
			int botaoparaimagem = mContext.getResources().getIdentifier(
					stringbotaoclicado, "drawable", mContext.getPackageName());

			imageViewani.setImageResource(botaoparaimagem);
			imageViewani.setAnimation(leftin);
			tableLayoutani.setAnimation(leftout);
			// Hiding the grid also stops its buttons from taking presses until vizfalse shows it
			// again.
			tableLayoutani.setVisibility(View.INVISIBLE);
			imageViewani.setVisibility(View.VISIBLE);

		}
	};

	/**
	 * Undoes viztrue: the grid comes back and the picture is removed from the layout with GONE
	 * rather than only hidden.
	 */
	private Runnable vizfalse = new Runnable() { // Funcao que altera a
													// interface
		public void run() {
			Animation leftout = AnimationUtils.loadAnimation(Animais1.this,
					R.anim.push_left_out);
			TableLayout tableLayoutani = (TableLayout) findViewById(R.id.TableLayoutani);
			ImageView imageViewani = (ImageView) findViewById(R.id.imageViewani);

			imageViewani.setAnimation(leftout);
			tableLayoutani.setVisibility(View.VISIBLE);
			imageViewani.setVisibility(View.GONE);
		}
	};

	/**
	 * The row of animal buttons is shown in both modes. Only play mode shows the refresh control
	 * and schedules the first question 2800 ms after creation.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_animais1);

		// Lê o extra com o modo de jogo, que define o que mostrar na view
		Intent i = getIntent();
		emcurso = false;
		// A missing extra defaults to 1, so the screen then opens in play mode.
		int tipojogo = i.getIntExtra("modojogo", 1);
		if (tipojogo == 1) {
			modoaprender = false; // Modo Brincar
		} else {
			modoaprender = true; // Modo Aprender
		}

		// Mostrar Botões
		TableRow animaissemsom = (TableRow) findViewById(R.id.tableRowanimaissemsom);
		animaissemsom.setVisibility(View.VISIBLE);

		// Mostra o botão de refresh caso esteja no modo brincar
		if (modoaprender == false) {
			LinearLayout LinearRefresh = (LinearLayout) findViewById(R.id.LinearRefreshanim);
			LinearRefresh.setVisibility(View.VISIBLE);
			// Until this runs, numeropergunta keeps its initial value of 2.
			handler.postDelayed(novapergunta, 2800); // Começa o jogo
		}

	}

	/**
	 * Stops and releases the player if onPause has not already done so, then ends the activity.
	 */
	protected void onStop() {
		if (mp1 != null) {
			if (mp1.isPlaying())
				mp1.stop();
			mp1.release();
			mp1 = null;
		}
		finish();
		super.onStop();
	}

	/**
	 * Leaving the screen ends the game: the player is released, every pending question, picture
	 * and sound step is dropped, and the activity finishes.
	 */
	protected void onPause() {
		if (mp1 != null) {
			if (mp1.isPlaying())
				mp1.stop();
			mp1.release();
			mp1 = null;
		}
		// What is still posted would run on the closed screen.
		handler.removeCallbacksAndMessages(null);
		finish();
		super.onPause();
	}

	/**
	 * Plays one raw sound, replacing any sound still playing, and clears emcurso when it
	 * completes. In play mode it also enforces the miss limit. A handler increments falhou only
	 * after playing mal, so the check sees earlier misses only. Trace: three misses leave falhou
	 * at 3. The next playSound call of any kind, at the fourth pick, schedules a new question 300
	 * ms later and resets falhou to 0. If that pick is also a miss, its own increment then brings
	 * falhou to 1.
	 */
	public void playSound(int soundId) {
		if (modoaprender == false) {
			if (falhou > 2) {
				emcurso = true;
				// If that pick was right, its own 4500 ms question is dropped by novapergunta's
				// removeCallbacks when this 300 ms one runs.
				handler.postDelayed(novapergunta, 300);
				falhou = 0;
			}
		}
		// MediaPlayer.create returns null when the resource cannot be loaded, as when a name
		// lookup gave 0; the busy flag is then cleared at once so clicks are not blocked. The player
		// that the field held so far is released first.
		if (mp1 != null) mp1.release();
		mp1 = MediaPlayer.create(this, soundId);

		if (mp1 != null) {
			mp1.start();
			// In the usual case, completion of this sound is what lets clicks through again; the
			// listener's parameter shadows the field.
			mp1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				public void onCompletion(MediaPlayer mp1) {
					emcurso = false;
				}

			});
		} else {
			emcurso = false;
		}
	}

	/**
	 * The string that co.comprar() returns is parsed as a URI and sent with the VIEW action, so
	 * the system chooses an app to open it.
	 */
	public void clickComprar(View v) {
		Intent viewIntent1 = new Intent("android.intent.action.VIEW",
				Uri.parse(co.comprar()));
		startActivity(viewIntent1);
	}

	/**
	 * Asks a new question at once unless a sound is still running. The refresh control is made
	 * visible only in play mode.
	 */
	public void onClickRefresh(View view) {
		if (emcurso == false) {
			emcurso = true;
			handler.post(novapergunta);
		}

	}
	/**
	 * Handler for index 0, the pattern shared by all eighteen animal handlers. In learn mode it
	 * shows the picture, says the animal's name and restores the grid after 3000 ms. In play mode
	 * a match with numeropergunta shows the picture, plays boa, restores the grid at 4000 ms and
	 * asks the next question at 4500 ms, 500 ms after the grid returns. A mismatch plays mal,
	 * animates one button and counts a miss.
	 */
	public void onClickCabra(View view){
		if (emcurso == false) {
			emcurso = true;
			stringbotaoclicado="cabrag";
			if(modoaprender==true){
				handler.post(viztrue);
				playSound(R.raw.cabras);
				handler.postDelayed(vizfalse, 3000);
				}else{

				// Must equal this animal's position in listaperguntas ("cabras" is 0); the
				// handlers' indexes run from 0 to 17 in list order.
				botaoclicado=0;
				if(botaoclicado==numeropergunta){
					handler.post(viztrue);
					playSound(R.raw.boa); handler.postDelayed(vizfalse, 4000);
					handler.postDelayed(novapergunta, 4500);
					acertou++;

				}else{

					// A miss schedules no new question. The same animal stays asked until a right
					// pick, the refresh control, or the fourth pick after three misses.
					playSound(R.raw.mal);
					// This handler animates R.id.imageButton2; each handler names its own button
					// id, from imageButton2 up to imageButton19.
					Animation fadeout =  AnimationUtils.loadAnimation(this,R.anim.fadeout);
					Animation fadein =  AnimationUtils.loadAnimation(this,R.anim.fadein);
					ImageButton botao = (ImageButton) findViewById(R.id.imageButton2);
					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);
					// Counted after playSound has run, so this miss is seen by the next playSound
					// call, not by this one.
					falhou++;
				}
			}
		}
	}
	/**
	 * Same flow as onClickCabra for index 1, matching "caos" in listaperguntas; a miss animates
	 * R.id.imageButton3.
	 */
	public void onClickCao(View view){
		if (emcurso == false) {
			emcurso = true;
			stringbotaoclicado="caog";
			if(modoaprender==true){
				handler.post(viztrue);
				playSound(R.raw.caos);
				handler.postDelayed(vizfalse, 3000);
				}else{

				botaoclicado=1;
				if(botaoclicado==numeropergunta){
					handler.post(viztrue);
					playSound(R.raw.boa); handler.postDelayed(vizfalse, 4000);
					handler.postDelayed(novapergunta, 4500);
					acertou++;

				}else{

					playSound(R.raw.mal);
					Animation fadeout =  AnimationUtils.loadAnimation(this,R.anim.fadeout);
					Animation fadein =  AnimationUtils.loadAnimation(this,R.anim.fadein);
					ImageButton botao = (ImageButton) findViewById(R.id.imageButton3);
					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);
					falhou++;
				}
			}
		}
	}
	/**
	 * Index 2, the value numeropergunta already holds before the first question is picked; a miss
	 * animates R.id.imageButton4.
	 */
	public void onClickBurro(View view){
		if (emcurso == false) {
			emcurso = true;
			stringbotaoclicado="burrog";
			if(modoaprender==true){
				handler.post(viztrue);
				playSound(R.raw.burros);
				handler.postDelayed(vizfalse, 3000);
				}else{

				botaoclicado=2;
				if(botaoclicado==numeropergunta){
					handler.post(viztrue);
					playSound(R.raw.boa); handler.postDelayed(vizfalse, 4000);
					handler.postDelayed(novapergunta, 4500);
					acertou++;

				}else{

					playSound(R.raw.mal);
					Animation fadeout =  AnimationUtils.loadAnimation(this,R.anim.fadeout);
					Animation fadein =  AnimationUtils.loadAnimation(this,R.anim.fadein);
					ImageButton botao = (ImageButton) findViewById(R.id.imageButton4);
					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);
					falhou++;
				}
			}
		}
	}
	/**
	 * Index 3 ("dinossauros"). Learn mode plays the same raw sound that play mode looks up by name
	 * for this index.
	 */
	public void onClickDinossauro(View view){
		if (emcurso == false) {
			emcurso = true;
			stringbotaoclicado="dinossaurog";
			if(modoaprender==true){
				handler.post(viztrue);
				playSound(R.raw.dinossauros);
				handler.postDelayed(vizfalse, 3000);
				}else{

				botaoclicado=3;
				if(botaoclicado==numeropergunta){
					handler.post(viztrue);
					playSound(R.raw.boa); handler.postDelayed(vizfalse, 4000);
					handler.postDelayed(novapergunta, 4500);
					acertou++;

				}else{

					playSound(R.raw.mal);
					Animation fadeout =  AnimationUtils.loadAnimation(this,R.anim.fadeout);
					Animation fadein =  AnimationUtils.loadAnimation(this,R.anim.fadein);
					ImageButton botao = (ImageButton) findViewById(R.id.imageButton5);
					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);
					falhou++;
				}
			}
		}
	}
	/**
	 * Index 4 pairs with "elefantes", and the picture shown is the drawable named elefanteg.
	 */
	public void onClickElefante(View view){
		if (emcurso == false) {
			emcurso = true;
			stringbotaoclicado="elefanteg";
			if(modoaprender==true){
				handler.post(viztrue);
				playSound(R.raw.elefantes);
				handler.postDelayed(vizfalse, 3000);
				}else{

				botaoclicado=4;
				if(botaoclicado==numeropergunta){
					handler.post(viztrue);
					playSound(R.raw.boa); handler.postDelayed(vizfalse, 4000);
					handler.postDelayed(novapergunta, 4500);
					acertou++;

				}else{

					playSound(R.raw.mal);
					Animation fadeout =  AnimationUtils.loadAnimation(this,R.anim.fadeout);
					Animation fadein =  AnimationUtils.loadAnimation(this,R.anim.fadein);
					ImageButton botao = (ImageButton) findViewById(R.id.imageButton6);
					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);
					falhou++;
				}
			}
		}
	}
	/**
	 * Index 5 ("esquilos"); a miss animates R.id.imageButton7.
	 */
	public void onClickEsquilo(View view){
		if (emcurso == false) {
			emcurso = true;
			stringbotaoclicado="esquilog";
			if(modoaprender==true){
				handler.post(viztrue);
				playSound(R.raw.esquilos);
				handler.postDelayed(vizfalse, 3000);
				}else{

				botaoclicado=5;
				if(botaoclicado==numeropergunta){
					handler.post(viztrue);
					playSound(R.raw.boa); handler.postDelayed(vizfalse, 4000);
					handler.postDelayed(novapergunta, 4500);
					acertou++;

				}else{

					playSound(R.raw.mal);
					Animation fadeout =  AnimationUtils.loadAnimation(this,R.anim.fadeout);
					Animation fadein =  AnimationUtils.loadAnimation(this,R.anim.fadein);
					ImageButton botao = (ImageButton) findViewById(R.id.imageButton7);
					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);
					falhou++;
				}
			}
		}
	}
	/**
	 * Index 6 ("girafas"); like every handler, it does nothing while emcurso is true.
	 */
	public void onClickGirafa(View view){
		if (emcurso == false) {
			emcurso = true;
			stringbotaoclicado="girafag";
			if(modoaprender==true){
				handler.post(viztrue);
				playSound(R.raw.girafas);
				handler.postDelayed(vizfalse, 3000);
				}else{

				botaoclicado=6;
				if(botaoclicado==numeropergunta){
					handler.post(viztrue);
					playSound(R.raw.boa); handler.postDelayed(vizfalse, 4000);
					handler.postDelayed(novapergunta, 4500);
					acertou++;

				}else{

					playSound(R.raw.mal);
					Animation fadeout =  AnimationUtils.loadAnimation(this,R.anim.fadeout);
					Animation fadein =  AnimationUtils.loadAnimation(this,R.anim.fadein);
					ImageButton botao = (ImageButton) findViewById(R.id.imageButton8);
					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);
					falhou++;
				}
			}
		}
	}
	/**
	 * Index 7 ("bois"); the picture shown is the drawable named boig.
	 */
	public void onClickBoi(View view){
		if (emcurso == false) {
			emcurso = true;
			stringbotaoclicado="boig";
			if(modoaprender==true){
				handler.post(viztrue);
				playSound(R.raw.bois);
				handler.postDelayed(vizfalse, 3000);
				}else{

				botaoclicado=7;
				if(botaoclicado==numeropergunta){
					handler.post(viztrue);
					playSound(R.raw.boa); handler.postDelayed(vizfalse, 4000);
					handler.postDelayed(novapergunta, 4500);
					acertou++;

				}else{

					playSound(R.raw.mal);
					Animation fadeout =  AnimationUtils.loadAnimation(this,R.anim.fadeout);
					Animation fadein =  AnimationUtils.loadAnimation(this,R.anim.fadein);
					ImageButton botao = (ImageButton) findViewById(R.id.imageButton9);
					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);
					falhou++;
				}
			}
		}
	}
	/**
	 * Index 8 ("joaninhas"); a miss animates R.id.imageButton10.
	 */
	public void onClickJoaninha(View view){
		if (emcurso == false) {
			emcurso = true;
			stringbotaoclicado="joaninhag";
			if(modoaprender==true){
				handler.post(viztrue);
				playSound(R.raw.joaninhas);
				handler.postDelayed(vizfalse, 3000);
				}else{

				botaoclicado=8;
				if(botaoclicado==numeropergunta){
					handler.post(viztrue);
					playSound(R.raw.boa); handler.postDelayed(vizfalse, 4000);
					handler.postDelayed(novapergunta, 4500);
					acertou++;

				}else{

					playSound(R.raw.mal);
					Animation fadeout =  AnimationUtils.loadAnimation(this,R.anim.fadeout);
					Animation fadein =  AnimationUtils.loadAnimation(this,R.anim.fadein);
					ImageButton botao = (ImageButton) findViewById(R.id.imageButton10);
					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);
					falhou++;
				}
			}
		}
	}
	/**
	 * Index 9 ("leaos"); a right pick raises acertou by one.
	 */
	public void onClickLeao(View view){
		if (emcurso == false) {
			emcurso = true;
			stringbotaoclicado="leaog";
			if(modoaprender==true){
				handler.post(viztrue);
				playSound(R.raw.leaos);
				handler.postDelayed(vizfalse, 3000);
				}else{

				botaoclicado=9;
				if(botaoclicado==numeropergunta){
					handler.post(viztrue);
					playSound(R.raw.boa); handler.postDelayed(vizfalse, 4000);
					handler.postDelayed(novapergunta, 4500);
					acertou++;

				}else{

					playSound(R.raw.mal);
					Animation fadeout =  AnimationUtils.loadAnimation(this,R.anim.fadeout);
					Animation fadein =  AnimationUtils.loadAnimation(this,R.anim.fadein);
					ImageButton botao = (ImageButton) findViewById(R.id.imageButton11);
					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);
					falhou++;
				}
			}
		}
	}
	/**
	 * Index 10 ("macacos"); a miss animates R.id.imageButton12.
	 */
	public void onClickMacaco(View view){
		if (emcurso == false) {
			emcurso = true;
			stringbotaoclicado="macacog";
			if(modoaprender==true){
				handler.post(viztrue);
				playSound(R.raw.macacos);
				handler.postDelayed(vizfalse, 3000);
				}else{

				botaoclicado=10;
				if(botaoclicado==numeropergunta){
					handler.post(viztrue);
					playSound(R.raw.boa); handler.postDelayed(vizfalse, 4000);
					handler.postDelayed(novapergunta, 4500);
					acertou++;

				}else{

					playSound(R.raw.mal);
					Animation fadeout =  AnimationUtils.loadAnimation(this,R.anim.fadeout);
					Animation fadein =  AnimationUtils.loadAnimation(this,R.anim.fadein);
					ImageButton botao = (ImageButton) findViewById(R.id.imageButton12);
					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);
					falhou++;
				}
			}
		}
	}
	/**
	 * Index 11 ("mochos"); the picture shown is the drawable named mochog.
	 */
	public void onClickMocho(View view){
		if (emcurso == false) {
			emcurso = true;
			stringbotaoclicado="mochog";
			if(modoaprender==true){
				handler.post(viztrue);
				playSound(R.raw.mochos);
				handler.postDelayed(vizfalse, 3000);
				}else{

				botaoclicado=11;
				if(botaoclicado==numeropergunta){
					handler.post(viztrue);
					playSound(R.raw.boa); handler.postDelayed(vizfalse, 4000);
					handler.postDelayed(novapergunta, 4500);
					acertou++;

				}else{

					playSound(R.raw.mal);
					Animation fadeout =  AnimationUtils.loadAnimation(this,R.anim.fadeout);
					Animation fadein =  AnimationUtils.loadAnimation(this,R.anim.fadein);
					ImageButton botao = (ImageButton) findViewById(R.id.imageButton13);
					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);
					falhou++;
				}
			}
		}
	}
	/**
	 * Index 12 ("ovelhas"); a miss animates R.id.imageButton14.
	 */
	public void onClickOvelha(View view){
		if (emcurso == false) {
			emcurso = true;
			stringbotaoclicado="ovelhag";
			if(modoaprender==true){
				handler.post(viztrue);
				playSound(R.raw.ovelhas);
				handler.postDelayed(vizfalse, 3000);
				}else{

				botaoclicado=12;
				if(botaoclicado==numeropergunta){
					handler.post(viztrue);
					playSound(R.raw.boa); handler.postDelayed(vizfalse, 4000);
					handler.postDelayed(novapergunta, 4500);
					acertou++;

				}else{

					playSound(R.raw.mal);
					Animation fadeout =  AnimationUtils.loadAnimation(this,R.anim.fadeout);
					Animation fadein =  AnimationUtils.loadAnimation(this,R.anim.fadein);
					ImageButton botao = (ImageButton) findViewById(R.id.imageButton14);
					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);
					falhou++;
				}
			}
		}
	}
	/**
	 * Index 13 ("patos"); in learn mode the grid returns 3000 ms after the click.
	 */
	public void onClickPato(View view){
		if (emcurso == false) {
			emcurso = true;
			stringbotaoclicado="patog";
			if(modoaprender==true){
				handler.post(viztrue);
				playSound(R.raw.patos);
				handler.postDelayed(vizfalse, 3000);
				}else{

				botaoclicado=13;
				if(botaoclicado==numeropergunta){
					handler.post(viztrue);
					playSound(R.raw.boa); handler.postDelayed(vizfalse, 4000);
					handler.postDelayed(novapergunta, 4500);
					acertou++;

				}else{

					playSound(R.raw.mal);
					Animation fadeout =  AnimationUtils.loadAnimation(this,R.anim.fadeout);
					Animation fadein =  AnimationUtils.loadAnimation(this,R.anim.fadein);
					ImageButton botao = (ImageButton) findViewById(R.id.imageButton15);
					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);
					falhou++;
				}
			}
		}
	}
	/**
	 * Index 14 ("pinguins"); the picture shown is the drawable named pinguimg.
	 */
	public void onClickPinguim(View view){
		if (emcurso == false) {
			emcurso = true;
			stringbotaoclicado="pinguimg";
			if(modoaprender==true){
				handler.post(viztrue);
				playSound(R.raw.pinguins);
				handler.postDelayed(vizfalse, 3000);
				}else{

				botaoclicado=14;
				if(botaoclicado==numeropergunta){
					handler.post(viztrue);
					playSound(R.raw.boa); handler.postDelayed(vizfalse, 4000);
					handler.postDelayed(novapergunta, 4500);
					acertou++;

				}else{

					playSound(R.raw.mal);
					Animation fadeout =  AnimationUtils.loadAnimation(this,R.anim.fadeout);
					Animation fadein =  AnimationUtils.loadAnimation(this,R.anim.fadein);
					ImageButton botao = (ImageButton) findViewById(R.id.imageButton16);
					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);
					falhou++;
				}
			}
		}
	}
	/**
	 * Index 15 ("ratos"); a miss animates R.id.imageButton17.
	 */
	public void onClickRato(View view){
		if (emcurso == false) {
			emcurso = true;
			stringbotaoclicado="ratog";
			if(modoaprender==true){
				handler.post(viztrue);
				playSound(R.raw.ratos);
				handler.postDelayed(vizfalse, 3000);
				}else{

				botaoclicado=15;
				if(botaoclicado==numeropergunta){
					handler.post(viztrue);
					playSound(R.raw.boa); handler.postDelayed(vizfalse, 4000);
					handler.postDelayed(novapergunta, 4500);
					acertou++;

				}else{

					playSound(R.raw.mal);
					Animation fadeout =  AnimationUtils.loadAnimation(this,R.anim.fadeout);
					Animation fadein =  AnimationUtils.loadAnimation(this,R.anim.fadein);
					ImageButton botao = (ImageButton) findViewById(R.id.imageButton17);
					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);
					falhou++;
				}
			}
		}
	}
	/**
	 * Index 16 pairs with "gatos", which comes after "ratos" in listaperguntas, so the list order,
	 * not the alphabet, fixes these indexes.
	 */
	public void onClickGato(View view){
		if (emcurso == false) {
			emcurso = true;
			stringbotaoclicado="gatog";
			if(modoaprender==true){
				handler.post(viztrue);
				playSound(R.raw.gatos);
				handler.postDelayed(vizfalse, 3000);
				}else{

				botaoclicado=16;
				if(botaoclicado==numeropergunta){
					handler.post(viztrue);
					playSound(R.raw.boa); handler.postDelayed(vizfalse, 4000);
					handler.postDelayed(novapergunta, 4500);
					acertou++;

				}else{

					playSound(R.raw.mal);
					Animation fadeout =  AnimationUtils.loadAnimation(this,R.anim.fadeout);
					Animation fadein =  AnimationUtils.loadAnimation(this,R.anim.fadein);
					ImageButton botao = (ImageButton) findViewById(R.id.imageButton18);
					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);
					falhou++;
				}
			}
		}
	}
	/**
	 * Index 17, the last value nextInt(18) can return, pairs with "vacas"; a miss animates
	 * R.id.imageButton19.
	 */
	public void onClickVaca(View view){
		if (emcurso == false) {
			emcurso = true;
			stringbotaoclicado="vacag";
			if(modoaprender==true){
				handler.post(viztrue);
				playSound(R.raw.vacas);
				handler.postDelayed(vizfalse, 3000);
				}else{

				botaoclicado=17;
				if(botaoclicado==numeropergunta){
					handler.post(viztrue);
					playSound(R.raw.boa); handler.postDelayed(vizfalse, 4000);
					handler.postDelayed(novapergunta, 4500);
					acertou++;

				}else{

					playSound(R.raw.mal);
					Animation fadeout =  AnimationUtils.loadAnimation(this,R.anim.fadeout);
					Animation fadein =  AnimationUtils.loadAnimation(this,R.anim.fadein);
					ImageButton botao = (ImageButton) findViewById(R.id.imageButton19);
					botao.setAnimation(fadeout);
					botao.setAnimation(fadein);
					falhou++;
				}
			}
		}
	}

}
