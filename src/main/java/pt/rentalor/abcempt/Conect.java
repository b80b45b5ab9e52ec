/*
 * Holds fixed link strings and the package name and hands them out through getters. Animais2 uses
 * pacote() for resource lookups by name and comprar() for the purchase link.
 */
package pt.rentalor.abcempt;

import android.content.Context;

public class Conect {
	private boolean available = true;
	private String comprar = "market://details?id=pt.rentalor.abcempt";
	private String avaliar = "market://details?id=pt.rentalor.abcempt";
	private String pacote = "pt.rentalor.abcempt";
	private String share = "https://play.google.com/store/apps/details?id=pt.rentalor.abcempt";
	
	// Constructor
	public Conect(Context context){
	}
	// boolean 1
	public boolean iSC(){
		return this.available;
	}
	// share string
	public String share() {
		return  this.share;
	}
	// purchase link
	public String comprar() {
		return  this.comprar;
	}
	// rating link
	public String avaliar() {
		return  this.avaliar;
	}
	// package name
	public String pacote() {
		return  this.pacote;
	}
	/**
	 * Returns the same flag as iSC, which nothing here changes from true.
	 */
	public boolean isComp(){
		return this.available;
	}
}
