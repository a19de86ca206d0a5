/*
 * Declares an empty class with no members or constructor parameters.
 */
package ir.brabenix.zhivar.model.painandgain

class FoodInfoExternalSyntheticBackport0
