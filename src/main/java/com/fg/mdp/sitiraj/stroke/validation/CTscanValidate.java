/*
 * Declares an empty validation class with no fields or methods.
 */
package com.fg.mdp.sitiraj.stroke.validation;

public class CTscanValidate {

}
