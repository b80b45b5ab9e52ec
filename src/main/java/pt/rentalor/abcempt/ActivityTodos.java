package pt.rentalor.abcempt;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class ActivityTodos extends Activity {
	
	

	/** Handler, conexão e variáveis */
	
	final Handler handler = new Handler();
	final Conect conect = new Conect(this);
	private static int resposta;
	private static String acertouStr = "Acertou: ";
	private static String errouStr = "Errou: ";
	MagicTextView magicText;
	private Context mContext;
	
	private MediaPlayer mp1 = null; 
	private boolean emcurso;
	
	Random random = new Random();
	
	int acertou = 0;
	int errou = 0;
	
	ArrayList<Pergunta> perguntas = new ArrayList<Pergunta>();

	Animation grow, fade_out;
	
	
	/** Baralha as perguntas, escolhe a resposta certa, mostra as imagens nos botões
	 * e toca o som da pergunta
	 * */
	
	private Runnable novapergunta = new Runnable(){
        public void run() {
			// Buttons show the first five entries after the shuffle, so perguntas.get(resposta) is
			// the image on button resposta.
			Collections.shuffle(perguntas);
			resposta = random.nextInt(5);  
			porImgs();
			
			playSound(R.raw.ondeesta);
			Wait.w(2);
			playSound(perguntas.get(resposta).getSom());
			
        }
    };
    
    /** Botões e respetivos ids, em número fixo de 5
     * */
    
    /**
     * Its slots get their views only in initBotoes, so it must run before androidAntigo or porImgs.
     */
    ImageButton[] botoes = new ImageButton[5];
    int[] bts = {R.id.botao_todos1, R.id.botao_todos2, R.id.botao_todos3, R.id.botao_todos4, R.id.botao_todos5};
   

	


	@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_tudo);
			initBotoes(); //Inicializa botões
			encherArrayList(); //Inicializa array de perguntas (imagens e sons)
			emcurso = false;
			magicText = (MagicTextView)findViewById(R.id.magicText);
			mContext = getApplicationContext();
			grow = AnimationUtils.loadAnimation(this, R.anim.grow);
			fade_out = AnimationUtils.loadAnimation(this, R.anim.vdd_fade_out);
			androidAntigo();
		}
	
	@Override
		protected void onStart() {
			// The first question is posted after onCreate, once mContext and the buttons are set.
			handler.postDelayed(novapergunta, 400);
			super.onStart();
		}
	
	public void onClick(View v){
		
		
		// Clicks are ignored while a sound is still playing; playSound clears the flag when its
		// sound ends or cannot be created.
		if(!emcurso){
			emcurso=true;
		
			switch (v.getId()){
			
				case R.id.botao_todos1: 
					checa(0, v);
					break;
				
				case R.id.botao_todos2:
					checa(1, v);
					break;
				
				case R.id.botao_todos3:
					checa(2, v);
					break;
				
				case R.id.botao_todos4: 
					checa(3, v);
					break;
				
				case R.id.botao_todos5: 
					checa(4, v);
					break;
				default:
					break;
			
			}
		}
	}
	
	public void encherArrayList(){
		String[] im = Ids.strImgs();
		Integer[] sons = Ids.idSons();
		// Both arrays from Ids must hold at least 54 entries, or this throws.
		for (int i=0; i<54; i++){
			Pergunta pg = new Pergunta(im[i], sons[i]);
			perguntas.add(pg);
		}
	}
	
	public void checa(int botao, View v){

			if(botao == resposta) {
				playSound(R.raw.correct);
				acertou = acertou + 1;
				magicText.setText(acertouStr + acertou + "\n" + errouStr + errou);
				v.startAnimation(grow);
				// Only a right answer moves on to a new question; after a wrong one the same
				// question stays.
				handler.postDelayed(novapergunta, 800);
		 
			}
			else{ 
				errou = errou + 1;
				magicText.setText(acertouStr + acertou + "\n" + errouStr + errou);
				playSound(R.raw.mal);
			}
	}
	
	
	private void initBotoes(){
		for(int i =0; i < 5; i++){
	
			botoes[i] = (ImageButton) findViewById(bts[i]);
		}
	}
	
	private void porImgs(){
		for (int i=0; i<5; i++){
		
			//Procurar recurso de imagem
			String Img = perguntas.get(i).getImagem() + "tab"; 
			// getIdentifier returns 0 when no drawable has this name.
			int botaoparaimagem = mContext.getResources().getIdentifier(Img, "drawable", conect.pacote());
			botoes[i].setImageResource(botaoparaimagem);
		}
	}
	
	
	public void playSound(int soundId) {

		if (mp1 != null) {
			if (mp1.isPlaying()) {
				mp1.stop();
			}
			mp1.release();
		}
		mp1 = MediaPlayer.create(this, soundId);
		if (mp1 != null) {
			mp1.start();
			mp1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				
				@Override
				public void onCompletion(MediaPlayer mp1) {
					emcurso= false;
				}
			});
		}
		else emcurso = false;
	}
	
	/* onStop e onPause garantem
	 * que o MediaPlayer esteja finalizado */
	
	@Override
	protected void onStop() {
		if (mp1 != null) {
			if (mp1.isPlaying())
				mp1.stop();
			mp1.release();
			mp1 = null;
		}
		// Leaving the foreground closes the screen, so the next visit starts with new scores.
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
		// What is still posted would run on the closed screen.
		handler.removeCallbacksAndMessages(null);
		finish();
		super.onPause();
	}
	
	/* Em versões anteriores ao API 11
	 * torna transparente o fundo dos botões */
	public void androidAntigo(){
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			for(int i = 0; i < 5; i++){
			// Alpha 00 makes the background fully transparent.
			botoes[i].setBackgroundColor(Color.parseColor("#00FFFFFF"));
			
			}
		}
		
	}


}
