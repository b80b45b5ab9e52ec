/*
 * Runs the app's home screen. Three tab buttons switch which group of mode buttons is visible, and
 * each mode button starts a game or learning activity with a modojogo extra of 1 or 2. The buy,
 * rate, more-apps and share actions take their URIs and share text from the Conect instance held
 * in co. onCreate reads a preference flag, so the thanks dialog is built only until its ok() hook
 * stores that flag. The options menu repeats the rate, share and more-apps actions and adds an
 * about dialog.
 */
package pt.rentalor.abcempt;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class MainActivity extends Activity {
	/**
	 * Created with the activity as its argument when the instance is built, before onCreate runs.
	 * comprar() gives the buy URI, avaliar() gives the URI opened by both the rate button and the
	 * more-apps menu item, and share() gives the share text.
	 */
	final Conect co=new Conect(this);
	
	
	@Override
	//função que é chamada pelo sistema quando a activity é criada 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		
	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
	// A missing key reads as false, so on a fresh install the thanks dialog is built. Once the
	// flag is true it is not built again unless the app data is cleared.
	boolean jafoimostrado=prefs.getBoolean("jafoimostrado",false);
	//o dialogo de agradecimento só é mostrado uma vez
	if(!jafoimostrado){
	new Dialogos(this,"Obrigado! :)\n\n")
	{
		
		// The flag is written only here. If ok() is not invoked, the dialog is built again on the
		// next onCreate, including when the activity is recreated.
		public void ok()
		{
			
			// commit() writes the preference to storage before returning.
			prefs.edit().putBoolean("jafoimostrado",true).commit();
		}

		    
	};		
	}
		
}
	//no botão ou imagem letra animais este é chamado de maneira a limpar os vestigios de janelas anteriores, tornar o botão agradavel e mostrar a proxima layout.
	public void onClickAnimais(View view){
		ImageButton BotaoAnimais= (ImageButton)findViewById(R.id.imageButton1);
	    ImageButton BotaoNumeros= (ImageButton)findViewById(R.id.imageButton3);
	    ImageButton BotaoLetras= (ImageButton)findViewById(R.id.imageButton2);
	    // The selected tab gets a translucent grey with alpha 0xAA. The other two get a fully
	    // transparent background, so only one tab looks selected.
	    BotaoAnimais.setBackgroundColor(Color.parseColor("#AA707070"));
	    BotaoLetras.setBackgroundColor(Color.TRANSPARENT);
	    BotaoNumeros.setBackgroundColor(Color.TRANSPARENT);
	    
	    // After any of the three tab handlers, exactly one of the animals, letters and numbers
	    // groups is visible. The animal-sounds group is shown only with the animals tab and hidden
	    // by the other two.
	    LinearLayout layoutbotoesAnimais=(LinearLayout) findViewById(R.id.LMALayoutbotoesanimais);
	    LinearLayout layoutbotoesNumeros= (LinearLayout) findViewById(R.id.LMALayoutbotoesnumeros);
	    LinearLayout layoutbotoesLetras=(LinearLayout) findViewById(R.id.LMALayoutbotoesletras);
	    LinearLayout layoutbotoesAnimaissons=(LinearLayout) findViewById(R.id.LMAbotoesanimaissons);
	    // The animations are loaded anew on each click. The single leftin instance is attached to
	    // both the animals and animal-sounds groups, so they slide in together.
	    Animation leftin=AnimationUtils.loadAnimation(this,R.anim.push_left_in);
	    Animation leftout=AnimationUtils.loadAnimation(this,R.anim.push_left_out);
	    // setAnimation attaches the slide-out to the numbers group just before it becomes GONE.
	    // The letters group is hidden here with no animation.
	    layoutbotoesNumeros.setAnimation(leftout);
	    layoutbotoesNumeros.setVisibility(View.GONE);
	    layoutbotoesLetras.setVisibility(View.GONE);
	    layoutbotoesAnimais.setAnimation(leftin);
	    layoutbotoesAnimais.setVisibility(View.VISIBLE);
	    layoutbotoesAnimaissons.setAnimation(leftin);
	    layoutbotoesAnimaissons.setVisibility(View.VISIBLE);
	}
		
	/* tipojogo 1 abre o modo jogo, tipojogo 2 abre o modo aprender */
	public void onClickModoJogoAnimais(View view){
		int tipojogo=1;
		// The launchers differ only in the target class and the modojogo value put under that key.
		// For example, Animais1 gets 1 for game mode and 2 for learn mode.
		Intent i = new Intent(getApplicationContext(), Animais1.class);
		i.putExtra("modojogo", tipojogo);
		startActivity(i);
	}
	public void onClickModoAprenderAnimais(View view){
		int tipojogo=2;
		Intent i = new Intent(getApplicationContext(), Animais1.class);
		i.putExtra("modojogo", tipojogo);
		startActivity(i);
	}
	public void onClickModoJogoSons(View view){
		int tipojogo=1;
		Intent i = new Intent(getApplicationContext(), Animais2.class);
		i.putExtra("modojogo", tipojogo);
		startActivity(i);
	}
		
	public void onClickModoAprenderSons(View view){
		int tipojogo=2;
		Intent i = new Intent(getApplicationContext(), Animais2.class);
		i.putExtra("modojogo", tipojogo);
		startActivity(i);
	}
	public void onClickSlides(View view){
			// Slides is opened only with value 2, learn mode, and has no game-mode launcher here.
			int tipojogo=2;
			Intent i = new Intent(getApplicationContext(), Slides.class);
			i.putExtra("modojogo", tipojogo);
			startActivity(i);
		}
		public void clickComprar(View v) {
			// Opens whatever URI co.comprar() returns with the generic VIEW action. If no
			// installed app handles it, startActivity throws ActivityNotFoundException.
			Intent viewIntent1 =new Intent("android.intent.action.VIEW",Uri.parse(co.comprar()));
			startActivity(viewIntent1);			
}
		public void onClickLetras(View view){
		ImageButton BotaoAnimais= (ImageButton)findViewById(R.id.imageButton1);
		ImageButton BotaoNumeros= (ImageButton)findViewById(R.id.imageButton3);
		ImageButton BotaoLetras= (ImageButton)findViewById(R.id.imageButton2);
		BotaoLetras.setBackgroundColor(Color.parseColor("#AA707070"));
		BotaoAnimais.setBackgroundColor(Color.TRANSPARENT);
		BotaoNumeros.setBackgroundColor(Color.TRANSPARENT);
		LinearLayout layoutbotoesLetras= (LinearLayout) findViewById(R.id.LMALayoutbotoesletras);
	    LinearLayout layoutbotoesAnimais=(LinearLayout) findViewById(R.id.LMALayoutbotoesanimais);
		LinearLayout layoutbotoesNumeros=(LinearLayout) findViewById(R.id.LMALayoutbotoesnumeros);
		LinearLayout layoutbotoesAnimaissons=(LinearLayout) findViewById(R.id.LMAbotoesanimaissons);
		Animation leftin=AnimationUtils.loadAnimation(this,R.anim.push_left_in);
	    Animation leftout=AnimationUtils.loadAnimation(this,R.anim.push_left_out);
		// The numbers group gets the slide-out even when it was already hidden, because the
		// previously selected tab is not tracked anywhere.
		layoutbotoesNumeros.setAnimation(leftout);
		layoutbotoesNumeros.setVisibility(View.GONE);
		layoutbotoesAnimais.setVisibility(View.GONE);
		layoutbotoesLetras.setAnimation(leftin);
		layoutbotoesLetras.setVisibility(View.VISIBLE);
		layoutbotoesAnimaissons.setVisibility(View.GONE);
	}
	public void onClickModoJogoLetrasInf(View view){
		int tipojogo=1;
		Intent i = new Intent(getApplicationContext(), Letras.class);
		i.putExtra("modojogo", tipojogo);
		startActivity(i);
	}
	public void onClickModoAprenderLetras(View view){
		int tipojogo=2;
		Intent i = new Intent(getApplicationContext(), Letras.class);
		i.putExtra("modojogo", tipojogo);
		startActivity(i);
	}
	

	public void onClickNumeros(View view){
		ImageButton BotaoAnimais= (ImageButton)findViewById(R.id.imageButton1);
		ImageButton BotaoNumeros= (ImageButton)findViewById(R.id.imageButton3);
		ImageButton BotaoLetras= (ImageButton)findViewById(R.id.imageButton2);
		BotaoNumeros.setBackgroundColor(Color.parseColor("#AA707070"));
		BotaoAnimais.setBackgroundColor(Color.TRANSPARENT);
		BotaoLetras.setBackgroundColor(Color.TRANSPARENT);
		LinearLayout layoutbotoesLetras= (LinearLayout) findViewById(R.id.LMALayoutbotoesletras);
	    LinearLayout layoutbotoesAnimais=(LinearLayout) findViewById(R.id.LMALayoutbotoesanimais);
		LinearLayout layoutbotoesNumeros=(LinearLayout) findViewById(R.id.LMALayoutbotoesnumeros);
		LinearLayout layoutbotoesAnimaissons=(LinearLayout) findViewById(R.id.LMAbotoesanimaissons);
		Animation leftin=AnimationUtils.loadAnimation(this,R.anim.push_left_in);
	    Animation leftout=AnimationUtils.loadAnimation(this,R.anim.push_left_out);
		// This mirrors onClickLetras with letters and numbers swapped. The letters group slides
		// out and the animals group is hidden without animation.
		layoutbotoesLetras.setAnimation(leftout);
		layoutbotoesLetras.setVisibility(View.GONE);
		layoutbotoesAnimais.setVisibility(View.GONE);
		layoutbotoesNumeros.setAnimation(leftin);
		layoutbotoesNumeros.setVisibility(View.VISIBLE);
		layoutbotoesAnimaissons.setVisibility(View.GONE);
}
	public void onClickModoJogoNumeros(View view){
		int tipojogo=1;
		Intent i = new Intent(getApplicationContext(), NumerosActivity.class);
		i.putExtra("modojogo", tipojogo);
		startActivity(i);
}
	
	public void onClickModoAprenderNumeros(View view){
		int tipojogo=2;
		Intent i = new Intent(getApplicationContext(), NumerosActivity.class);
		i.putExtra("modojogo", tipojogo);
		startActivity(i);
}
	
	public void onClickJogoAntigo(View view){
		// Starts ActivityTodos with no modojogo extra, unlike every other launcher in this class.
		Intent i = new Intent(getApplicationContext(), ActivityTodos.class);
		startActivity(i);
}
	public void onClickRatebt(View view){
		Intent viewIntent =new Intent("android.intent.action.VIEW",Uri.parse(co.avaliar()));
		startActivity(viewIntent);
	}
	public void onClickSharebt(View view) {
		// ACTION_SEND with text/plain lets any app that accepts plain text receive the fixed
		// subject and the co.share() body. createChooser shows the app picker every time instead
		// of reusing a default app.
		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Abc em PT no Google Play");
		String shareMessage=co.share();
		shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,shareMessage);
		startActivity(Intent.createChooser(shareIntent, "Partilhar ABC em PT"));
	}
	//funções que criam e tratam os clicks do menu
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		
        switch (item.getItemId()){
        case R.id.rateit: 
        	// Unlike onClickRatebt, which opens co.avaliar(), this menu item opens a fixed market
        	// URI built from the app's package name.
        	Intent viewIntent1 =new Intent("android.intent.action.VIEW",Uri.parse("market://details?id=pt.rentalor.abcempt"));
    		startActivity(viewIntent1);
    		
                return true;
            
        case R.id.share:
        	// Builds the same share intent as onClickSharebt, with the same subject and chooser
        	// title.
        	Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
    		shareIntent.setType("text/plain");
    		shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Abc em PT no Google Play");
    		String shareMessage=co.share();
    		shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,shareMessage);
    		startActivity(Intent.createChooser(shareIntent, "Partilhar ABC em PT"));
                    return true;
            
        case R.id.moreapps:
        	Intent viewIntentm =new Intent("android.intent.action.VIEW",Uri.parse(co.avaliar()));
    		startActivity(viewIntentm);
    		return true;
        case R.id.sobre:
        	AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    	builder.setMessage("Ol\ufffd!\nMuito Obrigado por ter comprado a vers\ufffdo de Doa\ufffd\ufffdo.  \nSe tiver alguma quest\ufffdo sugest\ufffdo ou problema com a app envie-me um e-mail para suporte@mail.example serei breve a soluciona-lo \nMais uma vez Obrigado!");
	           // Not cancelable, so back or a tap outside does not close it. Only the OK button
	           // does, because AlertDialog buttons dismiss the dialog after their listener runs,
	           // which is why an empty listener is enough.
	           builder.setCancelable(false);
	           builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
	               public void onClick(final DialogInterface dialog, final int id) {
	                  
	               }
	           });
	           final AlertDialog alert = builder.create();
	           
	           alert.show();
	           return true;
            // Returning false for unknown ids lets the framework continue its normal menu
            // handling.
            default:
                return false;
        }
    }
	
	}
