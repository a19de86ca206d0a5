/*
 * Hands the given painandgainDatabase to painandgainBaseRepository and adds nothing else.
 */
package ir.brabenix.zhivar.v2.ui.bmr

import ir.brabenix.zhivar.controller.core.painandgain.painandgainDatabase
import ir.brabenix.zhivar.mvvm.data.repository.painandgainBaseRepository

class BmrRepository(db: painandgainDatabase) : painandgainBaseRepository(db)
