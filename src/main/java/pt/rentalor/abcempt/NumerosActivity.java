/*
 * Runs a screen of ten number buttons in one of two modes chosen by the "modojogo" extra: 1, also
 * the default, plays a quiz, and any other value lets the child tap a number to see its picture
 * and hear its name. In the quiz, the novapergunta runnable picks a random index from 0 to 9 and
 * plays a prompt followed by the spoken number. Each ClickLetra handler compares its fixed index
 * with that pick, answers with a sound, and on a match shows the picture and schedules the next
 * question. All timed work goes through one Handler. The emcurso flag is set by each accepted tap
 * and cleared when playSound's clip ends, and it blocks taps while a clip plays.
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

import java.util.Random;

public class NumerosActivity extends Activity {

	
	/**
	 * Static, so it is shared by every instance; onCreate overwrites it from the intent extra, so
	 * it holds the mode of the most recently created screen.
	 */
	public static boolean modoaprender = false;
	/**
	 * Created while the activity is built on the main thread, so every runnable posted here runs
	 * on that thread and may touch views; onPause clears everything still queued.
	 */
	final Handler handler = new Handler();
	
	/**
	 * Set by each accepted click and by onClickRefresh, and cleared by playSound's completion
	 * listener or by a failed player creation; every click handler ignores taps while it is true.
	 */
	private boolean emcurso;
	/**
	 * The single player in use: playSound releases the previous one before creating the next, and
	 * onStop and onPause release it and set it to null.
	 */
	private MediaPlayer mp1 = null;
	final  Conect co = new Conect(this);

	private Random rand = new Random();
	
	//Variaveis para o jogo
	private int botaoclicado = 30;
	/**
	 * max-min is 10, the length of listaperguntas, so nextInt(max-min) gives an index from 0 to 9
	 * that always falls inside the array.
	 */
	private static int min = 0;
	private static int max = 10;
	/**
	 * Index of the number being asked, compared with each button's fixed index; it starts at 2
	 * until the first novapergunta run replaces it.
	 */
	private int numeropergunta = 2;
	/**
	 * Incremented on each correct answer in quiz mode.
	 */
	private int acertou = 0;
	/**
	 * Counts wrong answers since the last reset. Each miss raises it only after its own playSound
	 * call, so playSound sees the third miss (falhou 3) on its next call, asks a new question and
	 * sets it back to 0.
	 */
	private int falhou = 0;
		
	// Nomes dos números usados como perguntas
	private String[] listaperguntas = {"um","dois","tres","quatro","cinco","seis","sete","oito","nove","dez"};
	/**
	 * Name of the number asked, picked by novapergunta and used as the raw resource name to play;
	 * index 2, for example, gives "tres".
	 */
	private String perguntaescolhida = new String();
	/**
	 * Drawable name for the last tapped button, such as "cincog" from ClickLetraE, which viztrue
	 * looks up to show the picture.
	 */
	private String stringbotaoclicado = new String();




	@Override
	     public void onCreate(Bundle savedInstanceState) {
	         super.onCreate(savedInstanceState);
	         setContentView(R.layout.activity_numeros);	 
	         
	      // Recebo qual o tipo de jogo, para perceber qual é o modo e iniciar a variável global
	         
	         Intent i = getIntent();
	         // A missing extra yields 1, so a launch without it starts the quiz.
	         int tipojogo = i.getIntExtra("modojogo", 1);
	         
	         //Start da Activity
			emcurso = false;

	         // Only the value 1 selects the quiz; any other value turns on learning mode.
	         if(tipojogo == 1 )
	        	 modoaprender = false;
	         else 
	        	 modoaprender = true;
	         
		         //Jogar
		         if(!modoaprender){
		        	 // The refresh row is shown only in quiz mode, where onClickRefresh can ask
		        	 // for a new question.
		        	 LinearLayout LinearRefresh  = (LinearLayout) findViewById(R.id.LinearRefresh);
			         LinearRefresh.setVisibility(View.VISIBLE);
			         // The first question starts half a second after creation.
			         handler.postDelayed(novapergunta, 500);

		         }
	     }

	   @Override
	   protected void onStop() {
	    // Stops and frees the player so no clip keeps sounding after the screen leaves view.
	    if (mp1 != null) {
	     if (mp1.isPlaying()) {
	      mp1.stop();
	     }
	     mp1.release();
	     mp1 = null;
	    }

	    // Ends the activity each time it stops, so it is never brought back with old state.
	    finish();
	    super.onStop();
	   }
	   
	   @Override
	   protected void onPause(){
		   
		   // Same release as in onStop; onPause normally runs first, so onStop then finds mp1
		   // already null.
		   if (mp1 != null) {
			     if (mp1.isPlaying()) {
			      mp1.stop();
			     }
			     mp1.release();
			     mp1 = null;
			    }
		   // What is still posted would run on the closed screen.
		   handler.removeCallbacksAndMessages(null);
		   // Finishing here ends the screen as soon as it loses the foreground.
		   finish();
		   super.onPause();
	   }

	   /**
	    * Plays one raw clip by resource id while keeping only one MediaPlayer alive. In quiz mode
	    * it first checks the miss count: when falhou is above 2, it sets emcurso, schedules
	    * novapergunta in 300 ms and resets falhou, and only then plays the requested clip.
	    */
	   public void playSound(int soundId) {
		   

		   if(!modoaprender){
			   if(falhou>2){
				   emcurso=true;
				 	 handler.postDelayed(novapergunta, 300);
				 	 falhou=0;
			   }
		   }

		    // create the MediaPlayer, after releasing the one that the field held so far
		    if (mp1 != null) mp1.release();
		    // MediaPlayer.create returns null when the clip cannot be prepared; in that case the
		    // else branch clears emcurso at once, so taps are not locked.
		    mp1 = MediaPlayer.create(this, soundId);
		    if(mp1!=null){
		    	mp1.start();
			    
			    // Clearing emcurso when the clip ends is what re-enables taps. The listener's
			    // parameter shadows the field of the same name.
			    mp1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			     public void onCompletion(MediaPlayer mp1) {
			     emcurso=false;

			    	 
			     }
			    });
		    }
		    else{
		    	emcurso=false;
		    }
	
		   }
	   
	   
	//Onclick's
	   
	
	   public void clickComprar(View v){

		   // Opens the URI string returned by co.comprar() with the system VIEW action.
		   Intent viewIntent1 =  new Intent("android.intent.action.VIEW", Uri.parse(co.comprar()));
		    
		   startActivity(viewIntent1);  	   
	   }
		//A
		public void ClickLetraA(View view){
			// Ten handlers, A to J, share this shape and differ only in the drawable name, the
			// learning clip, the index from 0 to 9 and the button id; A is index 0, "um".
			if(!emcurso){
				emcurso=true;
				   stringbotaoclicado = "umg";
				  // Learning mode shows the picture at once and hides it after 3 s, with no
				  // scoring.
				  if(modoaprender) {
					  handler.post(viztrue);
					  playSound(R.raw.um);
				      handler.postDelayed(vizfalse, 3000);
				   }
				  else{

					   
					   botaoclicado = 0;
					   // Matches when the random question index is 0. On a match the picture stays
					   // up for 4 s, and the next question starts 4.5 s after the tap, half a
					   // second after the picture leaves.
					   if( botaoclicado == numeropergunta ){
					    	//Acerta
						   
					    	handler.post(viztrue);
					    	playSound(R.raw.boa);

						   handler.postDelayed(vizfalse, 4000);
						   handler.postDelayed(novapergunta, 4500);


					    	acertou++;


					   }
					   else{
						   //falha
						   playSound(R.raw.mal);
						   

					    	 // On a miss the button gets the fade animations, and the miss counter
					    	 // rises after playSound has already run its check, so that check
					    	 // counts this miss only on the next call.
					    	 Animation fadeout = AnimationUtils.loadAnimation(this,
					 		            R.anim.fadeout);
					 		          Animation fadein = AnimationUtils.loadAnimation(this,
					 		            R.anim.fadein);
					 		   ImageButton botao = (ImageButton) findViewById(R.id.imageButton1); 
					 		   botao.setAnimation(fadeout);
					 		   botao.setAnimation(fadein);
					    	   
						   falhou++;

					   }
				   }
			   }
		  }

		//B
		public void ClickLetraB(View view){
			if(!emcurso){
				emcurso=true;
			   stringbotaoclicado = "doisg";
			  if(modoaprender) {
				  handler.post(viztrue);
				  playSound(R.raw.dois);               
				  handler.postDelayed(vizfalse, 3000);
			   }
			  else{
				   // Index 1 pairs with "dois", the second name in listaperguntas.
				   botaoclicado = 1;
				   if( botaoclicado == numeropergunta ){
				    	//Acerta
					   handler.post(viztrue);
					   playSound(R.raw.boa);
					   
				    	handler.postDelayed(vizfalse, 4000);
				    	handler.postDelayed(novapergunta, 4500);

				    	acertou++;

				   }
				   else{
					   //falha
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


		//C
		public void ClickLetraC(View view){
			if(!emcurso){
				emcurso=true;
			   stringbotaoclicado = "tresg";
			  if(modoaprender) {
				  handler.post(viztrue);
				  playSound(R.raw.tres);               
				  handler.postDelayed(vizfalse, 3000);
			   }
			  else{
				   // Index 2 pairs with "tres", also the initial value of numeropergunta.
				   botaoclicado = 2;
				   if( botaoclicado == numeropergunta ){
				    	//Acerta
					   handler.post(viztrue);
					   playSound(R.raw.boa);
				    	handler.postDelayed(vizfalse, 4000);
				    	handler.postDelayed(novapergunta, 4500);

				    	acertou++;

				   }
				   else{
					   //falha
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



		//D
		public void ClickLetraD(View view){
			if(!emcurso){
				emcurso=true;
			   stringbotaoclicado = "quatrog";
			  if(modoaprender) {
				  handler.post(viztrue);
				  playSound(R.raw.quatro);
				  handler.postDelayed(vizfalse, 3000);
			   }
			  else{
				   botaoclicado = 3;
				   if( botaoclicado == numeropergunta ){
				    	//Acerta
					   handler.post(viztrue);
					   playSound(R.raw.boa);
				    	handler.postDelayed(vizfalse, 4000);
				    	handler.postDelayed(novapergunta, 4500);

				    	acertou++;

				   }
				   else{
					   //falha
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
	 

		//E
		public void ClickLetraE(View view){
			
			if(!emcurso){
				emcurso=true;
			   stringbotaoclicado = "cincog";
			  if(modoaprender) {
				  handler.post(viztrue);
				  playSound(R.raw.cinco);
				  handler.postDelayed(vizfalse, 3000);
			   }
			  else{
				  
					  // Index 4 pairs with "cinco"; for example, nextInt returning 4 makes only
					  // this button match.
					  botaoclicado = 4;

					   if( botaoclicado == numeropergunta ){
					    	//Acerta
					    	handler.post(viztrue);
							   playSound(R.raw.boa);
					    	handler.postDelayed(vizfalse, 4000);
					    	handler.postDelayed(novapergunta, 4500);

					    	acertou++;

					   }
					   else{
						   //falha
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


		//F
		   public void ClickLetraF(View view){
				if(!emcurso){
					emcurso=true;
				   stringbotaoclicado = "seisg";
				  if(modoaprender) {
					  handler.post(viztrue);
					  playSound(R.raw.seis);
					  handler.postDelayed(vizfalse, 3000);
				   }
				  else{

					   botaoclicado = 5;
					   if( botaoclicado == numeropergunta ){
					    	//Acerta
					    	handler.post(viztrue);
							   playSound(R.raw.boa);
					    	handler.postDelayed(vizfalse, 4000);
					    	handler.postDelayed(novapergunta, 4500);

					    	acertou++;

					   }
					   else{
						   //falha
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
		
   	//G
		   public void ClickLetraG(View view){

				if(!emcurso){
					emcurso=true;
				   stringbotaoclicado = "seteg";
				  if(modoaprender) {
					  handler.post(viztrue);
					  playSound(R.raw.sete);
				      handler.postDelayed(vizfalse, 3000);
				   }
				  else{

					   botaoclicado = 6;
					   if( botaoclicado == numeropergunta ){
					    	//Acerta
					    	handler.post(viztrue);
							   playSound(R.raw.boa);
					    	handler.postDelayed(vizfalse, 4000);
					    	handler.postDelayed(novapergunta, 4500);

					    	acertou++;

					   }
					   else{
						   //falha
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
		
		   
		 //H
		   public void ClickLetraH(View view){
				if(!emcurso){
					emcurso=true;
				   stringbotaoclicado = "oitog";
				  if(modoaprender) {
					  handler.post(viztrue);
					  playSound(R.raw.oito);
				      handler.postDelayed(vizfalse, 3000);
				   }
				  else{
					  
						   
						   botaoclicado = 7;
						   if( botaoclicado == numeropergunta ){
						    	//Acerta
						    	handler.post(viztrue);
								   playSound(R.raw.boa);
						    	handler.postDelayed(vizfalse, 4000);
						    	handler.postDelayed(novapergunta, 4500);
						    	// Same increment as the acertou++ in the other handlers.
						    	acertou = acertou+1;
						    	

						   }
						   else{
							   //falha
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
			   
		   
		 //I
		   public void ClickLetraI(View view){
				if(!emcurso){
					emcurso=true;
				   stringbotaoclicado = "noveg";
				  if(modoaprender) {
					  handler.post(viztrue);
					  playSound(R.raw.nove);
				      handler.postDelayed(vizfalse, 3000);
				   }
				  else{
					  
						   
						   botaoclicado = 8;
						   if( botaoclicado == numeropergunta ){
						    	//Acerta
						    	handler.post(viztrue);
								   playSound(R.raw.boa);
						    	handler.postDelayed(vizfalse, 4000);
						    	handler.postDelayed(novapergunta, 4500);

						    	acertou++;

						   }
						   else{
							   //falha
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
		  
		   
		 //J
		   public void ClickLetraJ(View view){
				if(!emcurso){
					emcurso=true;
				   stringbotaoclicado = "dezg";
				  if(modoaprender) {
					  handler.post(viztrue);
					  playSound(R.raw.dez);
					  handler.postDelayed(vizfalse, 3000);
				   }
				  else{
					  
						   
						   // Index 9 is the highest value nextInt(10) can return, so J is the last
						   // button that can match.
						   botaoclicado = 9;
						   if( botaoclicado == numeropergunta ){
						    	//Acerta
						    	handler.post(viztrue);
								   playSound(R.raw.boa);
						    	handler.postDelayed(vizfalse, 4000);
						    	handler.postDelayed(novapergunta, 4500);
							    

						    	acertou++;

						   }
						   else{
							   //falha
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
		   
		   
		   
		   
	   //BOTÃO REFRESH
		   public void onClickRefresh(View view){
			   // Ignored while a clip is meant to play; otherwise sets emcurso and starts a
			   // question at once, leaving emcurso to be cleared when the prompt clips finish.
			   if(!emcurso){
					emcurso=true;
					 handler.post(novapergunta);
			   }
			}
		   
		   
	// RUNNABLES
		   
		   // RUnnable para acionar a nova pergunta
		   
		  private Runnable novapergunta = new Runnable(){  
		      public void run() {
			    // Drops any other start of a question still pending, so one question is asked at a time.
			    handler.removeCallbacks(this);
		    	  
			    // nextInt(10) yields 0 to 9; for example, 4 picks "cinco", the name that matches
			    // ClickLetraE's index.
			    numeropergunta = rand.nextInt(max-min);
			    perguntaescolhida = listaperguntas[numeropergunta];
		        playSound(R.raw.ondeesta);

		        // The spoken number starts 2.3 s later, after the prompt; its playSound call
		        // releases the prompt player first.
		        handler.postDelayed(new Runnable() {

					public void run() {
						
				        Context mContext = getApplicationContext();
				        
				        // Turns the chosen name into a raw resource id in this package at run
				        // time; getIdentifier returns 0 when no resource has that name.
				        int somporcontexto = mContext.getResources().getIdentifier(perguntaescolhida, "raw", mContext.getPackageName());
				        playSound(somporcontexto);      

					}
				}, 2300);
		      }
		  };
		  //End runnable
		
		  private Runnable viztrue = new Runnable(){
		      // Swaps the number grid for the tapped number's picture, sliding the picture in and
		      // the grid out.
		      public void run() {
		    	  
		    	  Animation leftin = AnimationUtils.loadAnimation(NumerosActivity.this,
				  R.anim.push_left_in);
				  Animation leftout = AnimationUtils.loadAnimation(NumerosActivity.this,
					R.anim.push_left_out);

		    	  TableLayout gridtable = (TableLayout) findViewById(R.id.TableLayout1);
		    	  ImageView vizimagem = (ImageView) findViewById(R.id.imageView1);
		          Context mContext = getApplicationContext();
			      // Looks up the drawable named by the last click, for example "seteg" after
			      // ClickLetraG.
			      int fotoresult= mContext.getResources().getIdentifier(stringbotaoclicado, "drawable", mContext.getPackageName());
		    	  vizimagem.setImageResource(fotoresult);
				 
				 vizimagem.setAnimation(leftin);
				 gridtable.setAnimation(leftout);
		    	  
		    	   
		    	  // INVISIBLE keeps the grid's space in the layout, unlike the GONE that vizfalse
		    	  // uses for the image.
		    	  gridtable.setVisibility(View.INVISIBLE);
		    	  vizimagem.setVisibility(View.VISIBLE);
		      }
		  };
		//End runnable
		  
		  private Runnable vizfalse = new Runnable(){
		      // Reverses viztrue: brings the grid back and removes the picture from the layout
		      // with GONE.
		      public void run() {
		    	  
				  Animation leftout = AnimationUtils.loadAnimation(NumerosActivity.this,
							R.anim.push_left_out);
		    	  
		    	  TableLayout gridtable = (TableLayout) findViewById(R.id.TableLayout1);
		    	  ImageView vizimagem = (ImageView) findViewById(R.id.imageView1);
		    	  
		    	  // Only the image gets the slide-out animation; the grid reappears without one.
		    	  vizimagem.setAnimation(leftout);
				  gridtable.setVisibility(View.VISIBLE);
		    	  vizimagem.setVisibility(View.GONE);
		      }
		  };
	   //End Runnable
}
