/*
 * Checks that Robolectric resolves the app-name string, and that app.res.R gives the same id as
 * the app's R.
 */
package com.lorbevio.snapcal

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PipelineTest {
    @Test
    fun readsAppString() {
        assertEquals("SnapCal", RuntimeEnvironment.getApplication().getString(R.string.app_name))
        assertEquals(R.string.app_name, app.res.R.string.app_name)
    }
}
