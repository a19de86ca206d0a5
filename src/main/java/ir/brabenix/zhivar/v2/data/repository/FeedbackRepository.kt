/*
 * Passes the given painandgainDatabase to painandgainBaseRepository and declares no members of its
 * own.
 */
package ir.brabenix.zhivar.v2.data.repository

import ir.brabenix.zhivar.controller.core.painandgain.painandgainDatabase
import ir.brabenix.zhivar.mvvm.data.repository.painandgainBaseRepository

class FeedbackRepository(db: painandgainDatabase) : painandgainBaseRepository(db)
