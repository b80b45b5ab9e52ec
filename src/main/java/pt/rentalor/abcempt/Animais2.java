/*
 * Runs a two-mode animal-sound game. In quiz mode a posted runnable picks a random animal, plays a
 * prompt and then that animal's sound. Each of the twelve animal buttons then compares its fixed
 * index with the picked one, plays a success or failure sound and updates the hit and miss counts.
 * In learning mode a button only shows the animal's picture and plays its sound. All timing goes
 * through one Handler, and the emcurso flag, cleared when a sound finishes, makes the buttons
 * ignore taps while a sound is playing.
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

public class Animais2 extends Activity {
	/**
	 * Static, so every instance of the screen shares it. onCreate sets it from the launching
	 * intent, and true means learning mode.
	 */
	public static boolean modoaprender = false;
	private static int min = 0; //minimo
	/**
	 * Bounds for the random question index: nextInt(max - min) is nextInt(12), which gives 0 to
	 * 11, one value per entry of listaperguntas. The result is not offset by min.
	 */
	private static int max = 12; //maximo

	/**
	 * Created with the activity, so the runnables posted here run on the same thread as the click
	 * handlers and share their fields without locking.
	 */
	final Handler handler = new Handler();
	private MediaPlayer mp1 = null;
	final Conect co = new Conect(this);
	Random rand = new Random();
	/**
	 * Index of the last tapped button in quiz mode. The initial 30 matches no question index.
	 */
	private int botaoclicado = 30;
	/**
	 * Index of the current question. The initial 2 stands until novapergunta first runs.
	 */
	private int numeropergunta = 2;
	/**
	 * True while a sound or answer sequence is running. Every button handler returns without
	 * effect while it is set.
	 */
	private boolean emcurso = false;
	private int acertou = 0;
	/**
	 * Count of wrong answers. playSound resets it to 0 once it exceeds 2.
	 */
	private int falhou = 0;
	/**
	 * The position of each name must equal the botaoclicado value set by that animal's button.
	 * Each name is also used as a raw resource name by novapergunta.
	 */
	private String listaperguntas[] = new String[] {"cao", "burro", "elefante", "esquilo", "leao", "macaco", "mocho", "ovelha", "pato", "rato", "gato", "vaca"};
	private String perguntaescolhida = new String();
	/**
	 * Drawable name set by the tapped button, for example "caog", and read later by viztrue.
	 */
	private String stringbotaoclicado = new String();
	
	/**
	 * Activity created
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_animais1);

        // A missing extra defaults to 1, which selects quiz mode. Any other value selects learning
        // mode.
        int tipojogo = getIntent().getIntExtra("modojogo", 1);

		if (tipojogo == 1) {
			modoaprender = false;
		} else {
			modoaprender = true;
		}
		// This row is hidden in both modes.
		TableRow   animaissemsom = (TableRow)findViewById(R.id.tableRowanimaissemsom);
	     animaissemsom.setVisibility(View.GONE); 

		if (modoaprender == false) {
			LinearLayout LinearRefresh = (LinearLayout)findViewById(R.id.LinearRefreshanim);
		     LinearRefresh.setVisibility(View.VISIBLE); 
			// In quiz mode the first question starts 2300 ms after the screen is created. Learning
			// mode waits for taps.
			handler.postDelayed(novapergunta, 2300);			
		}
	}
	
	@Override
    protected void onStop() {   
		 if (mp1!=null) {
		        if(mp1.isPlaying()) {
		            mp1.stop();
		        }
			 mp1.release();
			 mp1=null;
		    }
		 // Finishing here closes the screen, so leaving it never returns to a paused game.
		 finish();
        super.onStop();    
    }
	@Override
	protected void onPause() {
	    if (mp1!=null) {
	        if(mp1.isPlaying()) {
	            mp1.stop();
	        }
		 mp1.release();
		 mp1=null;
	    }
		// What is still posted would run on the closed screen.
		handler.removeCallbacksAndMessages(null);
		finish();
	    super.onPause();
	}
	
	/**
	 * Get the music playing!
	 */
	public void playSound(int soundId)
	{
		// The miss count is raised after the "mal" sound starts, so this check sees the third miss
		// only on the next playSound call. Trace: misses 1 to 3 leave falhou at 3, and the next
		// sound posts a new question after 300 ms and resets the count. Learning mode skips this
		// check.
		if (modoaprender == false && falhou > 2){
			emcurso = true;
			handler.postDelayed(novapergunta, 300);
			falhou = 0;
		}
		// create returns null when the resource cannot be played, for example an id of 0 from a
		// failed name lookup. In that case emcurso is cleared directly so taps are accepted again.
		// The player that the field held so far is released first.
		if (mp1 != null) mp1.release();
		mp1 = MediaPlayer.create(this, soundId); 
		if(mp1 != null){
	        mp1.start();
	        mp1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
	            public void onCompletion(MediaPlayer mp1) {
	                // Clearing the flag when the sound ends is what makes the buttons accept taps
	                // again.
	                emcurso = false;
	            }});
		}
		else {
	        emcurso = false;
	}
	}
	
	/**
	 * Nova pergunta
	 */
	private Runnable novapergunta = new Runnable() {
		public void run() {
			// Drops any other start of a question still pending, so one question is asked at a time.
			handler.removeCallbacks(this);
			// For example, nextInt(12) returning 11 selects "vaca".
			numeropergunta = rand.nextInt(max - min);
			perguntaescolhida = listaperguntas[numeropergunta];
			playSound(R.raw.queanimal);
			// The animal's own sound follows the prompt after 3200 ms. This inner runnable is not
			// affected by the removeCallbacks call above.
			handler.postDelayed(new Runnable() {
				public void run() {
					Context mContext = getApplicationContext();
					// Resolves a raw resource whose name equals the animal name within the package
					// from co.pacote(). An unknown name gives 0, which playSound handles.
					int somporcontexto= mContext.getResources().getIdentifier(perguntaescolhida, "raw", co.pacote());
					playSound(somporcontexto);
				}}, 3200);
			}
		};
		
		/**
		 * trata vizualizar
		 */
		private Runnable viztrue = new Runnable() {
			public void run() {
				Animation leftin = AnimationUtils.loadAnimation(Animais2.this, R.anim.push_left_in);
				Animation leftout = AnimationUtils.loadAnimation(Animais2.this, R.anim.push_left_out);
				TableLayout tableLayoutani = (TableLayout)findViewById(R.id.TableLayoutani);
				ImageView imageViewani = (ImageView)findViewById(R.id.imageViewani);
				Context mContext = getApplicationContext();
				// Looks up the drawable named by the tapped button, for example "caog" for the dog
				// button.
				int botaoparaimagem= mContext.getResources().getIdentifier(stringbotaoclicado, "drawable", co.pacote());
				imageViewani.setImageResource(botaoparaimagem);
				
				imageViewani.setAnimation(leftin);
		        tableLayoutani.setAnimation(leftout);
				// INVISIBLE keeps the table's space in the layout while the picture slides in over
				// it.
				tableLayoutani.setVisibility(View.INVISIBLE);
				imageViewani.setVisibility(View.VISIBLE);
				}
			};
			
			/**
			 * trata vizualizar
			 */
				private Runnable vizfalse = new Runnable() {
				public void run() {
					Animation leftout = AnimationUtils.loadAnimation(Animais2.this, R.anim.push_left_out);
					TableLayout tableLayoutani = (TableLayout)findViewById(R.id.TableLayoutani);
					ImageView imageViewani = (ImageView)findViewById(R.id.imageViewani);
					imageViewani.setAnimation(leftout);
					tableLayoutani.setVisibility(View.VISIBLE);
					// GONE removes the picture from the layout so the buttons take its place
					// again.
					imageViewani.setVisibility(View.GONE);
				}
				};
				
				/**
				 * Compra clicado
				 */
				public void clickComprar (View v) {
					// Opens the purchase link from Conect with a VIEW intent, and the system
					// chooses the app that handles it.
					Intent viewIntent1 =
				            new Intent("android.intent.action.VIEW", 
				            		Uri.parse(co.comprar()));
				            		startActivity(viewIntent1);
				                     
				}
				
    /**
	 * With this you can click refresh to get a new question
	 */
	public void onClickRefresh(View view) {
		// A new question is only asked when nothing is running. The flag set here is cleared when
		// the prompt's playback completes.
		if (emcurso == false) {
		emcurso = true;
		handler.post(novapergunta);}
	}	
	
	/**
	 * Repetir cao
	 */
	public void onClickCao(View view) {
		// All twelve button handlers follow this pattern and differ only in the drawable name, the
		// sound, the index and the button that fades.
		if (emcurso == false) {
			emcurso = true;
			stringbotaoclicado = "caog";
			if (modoaprender == true) {
				handler.post(viztrue);
				playSound(R.raw.cao);
				// In learning mode the picture is hidden after 3000 ms. The flag is cleared by the
				// end of the animal sound, not by this timer.
				handler.postDelayed(vizfalse, 3000);
			}
			else {
		 // Index 0 matches "cao" in listaperguntas.
		 botaoclicado = 0;
		if (botaoclicado == numeropergunta) {
			handler.post(viztrue);
			playSound(R.raw.boa);
			// On a correct answer the picture is hidden at 4000 ms and the next question starts at
			// 4500 ms, so the picture is gone before the prompt plays.
			handler.postDelayed(vizfalse, 4000);
			handler.postDelayed(novapergunta, 4500);
			acertou ++;
			
		}
		else {	
			// On a wrong answer the "mal" sound plays, the tapped button fades, and the miss count
			// goes up after playSound has already checked it.
			playSound(R.raw.mal);
			Animation fadeout = AnimationUtils.loadAnimation(this, R.anim.fadeout);
			Animation fadein = AnimationUtils.loadAnimation(this, R.anim.fadein);
			ImageButton botao = (ImageButton)findViewById(R.id.imageButton3);
	        botao.setAnimation(fadeout);
	        botao.setAnimation(fadein);
	        falhou++;
	    }
			} }
		
	}
	/**
	 * repetir burro
	 */
	public void onClickBurro(View view) {
		if (emcurso == false) {
			emcurso = true;
			stringbotaoclicado = "burrog";
			if (modoaprender == true) {
				handler.post(viztrue);
				playSound(R.raw.burro);
				handler.postDelayed(vizfalse, 3000);
			}
			else
			{
		 // Index 1 matches "burro".
		 botaoclicado = 1;
		 if (botaoclicado == numeropergunta) {
				handler.post(viztrue);
				playSound(R.raw.boa);
				handler.postDelayed(vizfalse, 4000);
				handler.postDelayed(novapergunta, 4500);
				acertou ++;
			}
			else {	
				playSound(R.raw.mal);
				Animation fadeout = AnimationUtils.loadAnimation(this, R.anim.fadeout);
				Animation fadein = AnimationUtils.loadAnimation(this, R.anim.fadein);
				ImageButton botao = (ImageButton)findViewById(R.id.imageButton4);
		        botao.setAnimation(fadeout);
		        botao.setAnimation(fadein);
		        falhou++;
		    } }
		}}
		/**
		 * repetir Elefante
		 */
		public void onClickElefante(View view) {
			if (emcurso == false) {
				emcurso = true;
				stringbotaoclicado = "elefanteg";
				if (modoaprender == true) {
					handler.post(viztrue);
					playSound(R.raw.elefante);
					handler.postDelayed(vizfalse, 3000);
				}
				else {
			 // Index 2 matches "elefante".
			 botaoclicado = 2;
		if (botaoclicado == numeropergunta) {
			handler.post(viztrue);
			playSound(R.raw.boa);
			handler.postDelayed(vizfalse, 4000);
			handler.postDelayed(novapergunta, 4500);
			acertou ++;
		}
	else {	
			playSound(R.raw.mal);
		Animation fadeout = AnimationUtils.loadAnimation(this, R.anim.fadeout);
		Animation fadein = AnimationUtils.loadAnimation(this, R.anim.fadein);
		ImageButton botao = (ImageButton)findViewById(R.id.imageButton6);
	    botao.setAnimation(fadeout);
	    botao.setAnimation(fadein);
	    falhou++;
		}
		}}}
		
		/**
		 * repetir Esquilo
		 */
		public void onClickEsquilo(View view) {
			if (emcurso == false) {
				emcurso = true;
				stringbotaoclicado = "esquilog";
				if (modoaprender == true) {
					handler.post(viztrue);
					playSound(R.raw.esquilo);
					handler.postDelayed(vizfalse, 3000);
				}
				else {
			 // Index 3 matches "esquilo".
			 botaoclicado = 3;
	if (botaoclicado == numeropergunta) {
		handler.post(viztrue);
		playSound(R.raw.boa);
		handler.postDelayed(vizfalse, 4000);
		handler.postDelayed(novapergunta, 4500);
		acertou ++;
	}
	else {	
		playSound(R.raw.mal);
		Animation fadeout = AnimationUtils.loadAnimation(this, R.anim.fadeout);
		Animation fadein = AnimationUtils.loadAnimation(this, R.anim.fadein);
		ImageButton botao = (ImageButton)findViewById(R.id.imageButton7);
	    botao.setAnimation(fadeout);
	    botao.setAnimation(fadein);
	    falhou++;
	}
				}}}
		/**
		 * repetir Leao
		 */
	public void onClickLeao(View view) {
		if (emcurso == false) {
			emcurso = true;
			stringbotaoclicado = "leaog";
			if (modoaprender == true) {
				handler.post(viztrue);
				playSound(R.raw.leao);
				handler.postDelayed(vizfalse, 3000);
			}
			else {
			 // Index 4 matches "leao".
			 botaoclicado = 4;
	if (botaoclicado == numeropergunta) {
		handler.post(viztrue);
		playSound(R.raw.boa);
		handler.postDelayed(vizfalse, 4000);
		handler.postDelayed(novapergunta, 4500);
		acertou ++;
	}
	else {	
		playSound(R.raw.mal);
		Animation fadeout = AnimationUtils.loadAnimation(this, R.anim.fadeout);
		Animation fadein = AnimationUtils.loadAnimation(this, R.anim.fadein);
		ImageButton botao = (ImageButton)findViewById(R.id.imageButton11);
	    botao.setAnimation(fadeout);
	    botao.setAnimation(fadein);
	    falhou++;
	}
			}}}
	
	/**
	 * repetir Macaco
	 */
public void onClickMacaco(View view) {
	if (emcurso == false) {
		emcurso = true;
		stringbotaoclicado = "macacog";
		if (modoaprender == true) {
			handler.post(viztrue);
			playSound(R.raw.macaco);
			handler.postDelayed(vizfalse, 3000);
		}
		else {
			 // Index 5 matches "macaco".
			 botaoclicado = 5;
		if (botaoclicado == numeropergunta) {
			handler.post(viztrue);
			playSound(R.raw.boa);
			handler.postDelayed(vizfalse, 4000);
			handler.postDelayed(novapergunta, 4500);
			acertou ++;
		}
		else {	
			playSound(R.raw.mal);
			Animation fadeout = AnimationUtils.loadAnimation(this, R.anim.fadeout);
			Animation fadein = AnimationUtils.loadAnimation(this, R.anim.fadein);
			ImageButton botao = (ImageButton)findViewById(R.id.imageButton12);
		    botao.setAnimation(fadeout);
		    botao.setAnimation(fadein);
		    falhou++;
		}
	}}}
	
	/**
	 * repetir mocho
	 */
public void onClickMocho(View view) {
	if (emcurso == false) {
		emcurso = true;
		stringbotaoclicado = "mochog";
		if (modoaprender == true) {
			handler.post(viztrue);
			playSound(R.raw.mocho);
			handler.postDelayed(vizfalse, 3000);
		}
		else {
			 // Index 6 matches "mocho".
			 botaoclicado = 6;
		if (botaoclicado == numeropergunta) {
			handler.post(viztrue);
			playSound(R.raw.boa);
			handler.postDelayed(vizfalse, 4000);
			handler.postDelayed(novapergunta, 4500);
			acertou ++;
		}
		else {	
			playSound(R.raw.mal);
			Animation fadeout = AnimationUtils.loadAnimation(this, R.anim.fadeout);
			Animation fadein = AnimationUtils.loadAnimation(this, R.anim.fadein);
			ImageButton botao = (ImageButton)findViewById(R.id.imageButton13);
		    botao.setAnimation(fadeout);
		    botao.setAnimation(fadein);
		    falhou++;
		}
	}}}
	
	/**
	 * repetir Ovelha
	 */
public void onClickOvelha(View view) {
	if (emcurso == false) {
		emcurso = true;
		stringbotaoclicado = "ovelhag";
		if (modoaprender == true) {
			handler.post(viztrue);
			playSound(R.raw.ovelha);
			handler.postDelayed(vizfalse, 3000);
		}
		else {
			 // Index 7 matches "ovelha".
			 botaoclicado = 7;
		if (botaoclicado == numeropergunta) {
			handler.post(viztrue);
			playSound(R.raw.boa);
			handler.postDelayed(vizfalse, 4000);
			handler.postDelayed(novapergunta, 4500);
			acertou ++;
		}
		else {	
			playSound(R.raw.mal);
			Animation fadeout = AnimationUtils.loadAnimation(this, R.anim.fadeout);
			Animation fadein = AnimationUtils.loadAnimation(this, R.anim.fadein);
			ImageButton botao = (ImageButton)findViewById(R.id.imageButton14);
		    botao.setAnimation(fadeout);
		    botao.setAnimation(fadein);
		    falhou++;
		}
	}}}
	
	/**
	 * repetir Pato
	 */
public void onClickPato(View view) {
	if (emcurso == false) {
		emcurso = true;
		stringbotaoclicado = "patog";
		if (modoaprender == true) {
			handler.post(viztrue);
			playSound(R.raw.pato);
			handler.postDelayed(vizfalse, 3000);
		}
		else {
			 // Index 8 matches "pato".
			 botaoclicado = 8;
		if (botaoclicado == numeropergunta) {
			handler.post(viztrue);
			playSound(R.raw.boa);
			handler.postDelayed(vizfalse, 4000);
			handler.postDelayed(novapergunta, 4500);
			acertou ++;
		}
		else {	
			playSound(R.raw.mal);
			Animation fadeout = AnimationUtils.loadAnimation(this, R.anim.fadeout);
			Animation fadein = AnimationUtils.loadAnimation(this, R.anim.fadein);
			ImageButton botao = (ImageButton)findViewById(R.id.imageButton15);
		    botao.setAnimation(fadeout);
		    botao.setAnimation(fadein);
		    falhou++;
		}
	}}}
	
	/**
	 * repetir Rato
	 */
public void onClickRato(View view) {
	if (emcurso == false) {
		emcurso = true;
		stringbotaoclicado = "ratog";
		if (modoaprender == true) {
			handler.post(viztrue);
			playSound(R.raw.rato);
			handler.postDelayed(vizfalse, 3000);
		}
		else {
			 // Index 9 matches "rato".
			 botaoclicado = 9;
		if (botaoclicado == numeropergunta) {
			handler.post(viztrue);
			playSound(R.raw.boa);
			handler.postDelayed(vizfalse, 4000);
			handler.postDelayed(novapergunta, 4500);
			acertou ++;
		}
		else {	
			playSound(R.raw.mal);
			Animation fadeout = AnimationUtils.loadAnimation(this, R.anim.fadeout);
			Animation fadein = AnimationUtils.loadAnimation(this, R.anim.fadein);
			ImageButton botao = (ImageButton)findViewById(R.id.imageButton17);
		    botao.setAnimation(fadeout);
		    botao.setAnimation(fadein);
		    falhou++;
		}
	}}}
	
	/**
	 * repetir Gato
	 */
public void onClickGato(View view) {
	if (emcurso == false) {
		emcurso = true;
		stringbotaoclicado = "gatog";
		if (modoaprender == true) {
			handler.post(viztrue);
			playSound(R.raw.gato);
			handler.postDelayed(vizfalse, 3000);
		}
		else {
			 // Index 10 matches "gato".
			 botaoclicado = 10;
		if (botaoclicado == numeropergunta) {
			handler.post(viztrue);
			playSound(R.raw.boa);
			handler.postDelayed(vizfalse, 4000);
			handler.postDelayed(novapergunta, 4500);
			acertou ++;
		}
		else {	
			playSound(R.raw.mal);
			Animation fadeout = AnimationUtils.loadAnimation(this, R.anim.fadeout);
			Animation fadein = AnimationUtils.loadAnimation(this, R.anim.fadein);
			ImageButton botao = (ImageButton)findViewById(R.id.imageButton18);
		    botao.setAnimation(fadeout);
		    botao.setAnimation(fadein);
		    falhou++;
		}
	}}}
	
	/**
	 * repetir Vaca
	 */
public void onClickVaca(View view) {
	if (emcurso == false) {
		emcurso = true;
		stringbotaoclicado = "vacag";
		if (modoaprender == true) {
			handler.post(viztrue);
			playSound(R.raw.vaca);
			handler.postDelayed(vizfalse, 3000);
		}
			else {
			 // Index 11 matches "vaca", the last entry. Adding an animal needs a new entry, a
			 // larger max and a handler with the next index.
			 botaoclicado = 11;
		if (botaoclicado == numeropergunta) {
			handler.post(viztrue);
			playSound(R.raw.boa);
			handler.postDelayed(vizfalse, 4000);
			handler.postDelayed(novapergunta, 4500);
			acertou ++;
		}
		else {	
			playSound(R.raw.mal);
			Animation fadeout = AnimationUtils.loadAnimation(this, R.anim.fadeout);
			Animation fadein = AnimationUtils.loadAnimation(this, R.anim.fadein);
			ImageButton botao = (ImageButton)findViewById(R.id.imageButton19);
		    botao.setAnimation(fadeout);
		    botao.setAnimation(fadein);
		    falhou++;
		}
	}}}
}
