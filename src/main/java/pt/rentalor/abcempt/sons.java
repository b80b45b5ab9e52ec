/*
 * Declares the empty class sons, which holds no fields or methods.
 */
package pt.rentalor.abcempt;

public class sons{
}
