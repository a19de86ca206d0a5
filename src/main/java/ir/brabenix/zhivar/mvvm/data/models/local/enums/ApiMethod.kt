package ir.brabenix.zhivar.mvvm.data.models.local.enums

/** The same request methods as the form builder's: one enum under both names. */
typealias ApiMethod = ir.brabenix.zhivar.model.formBuilder.ApiMethod
