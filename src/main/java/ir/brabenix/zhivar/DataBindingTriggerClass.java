/*
 * Declares an empty public class with no fields or methods, only Java's implicit default
 * constructor.
 */
package ir.brabenix.zhivar;

public class DataBindingTriggerClass {
}
