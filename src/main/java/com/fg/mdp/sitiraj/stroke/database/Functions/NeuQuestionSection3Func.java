/*
 * Declares an empty class with no fields or methods, so it has no database behavior.
 */
package com.fg.mdp.sitiraj.stroke.database.Functions;

public class NeuQuestionSection3Func {
}
