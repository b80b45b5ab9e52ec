/*
 * Returns the very arrays Slides holds, not copies, so writing into them changes Slides' items
 * too.
 */
package pt.rentalor.abcempt;

/**
 * The 54 items of the mixed quiz: names (letters, numbers, animals) and their spoken-name
 * sounds, in the same order. Both come from Slides, which holds them.
 */
public class Ids {

	public static String[] strImgs() {
		return Slides.sImg;
	}

	public static Integer[] idSons() {
		return Slides.sSons;
	}
}
