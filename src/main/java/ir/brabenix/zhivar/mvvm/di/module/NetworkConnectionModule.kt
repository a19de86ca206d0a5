/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package ir.brabenix.zhivar.mvvm.di.module

import dagger.Module

@Module
object NetworkConnectionModule
