/*
 * Declares an empty final class with no members, so it cannot be subclassed.
 */
package ir.brabenix.zhivar.controller;

public final class MApp_ComponentTreeDeps {
}
