/*
 * Declares an empty class with no fields, methods or supertype beyond Object.
 */
package net.torlevio.prelude.datagen.recipes.vat;

public class VatRecipeBuilder {
}
