/*
 * Tests the small helper classes one public call at a time on Robolectric, each test building its
 * own inputs. The permission contract is checked against the shadow application's grants. A
 * BundleMapState is written into a Parcel by hand and then copied through a second one. The
 * deprecated-event filter reads rules from settings stored under the application id. The integrity
 * checker is checked together with the crash reporter's per-instance flag, and MatchFunction maps
 * regex matches back to their text.
 */
package com.valnoza.lmapnt

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcel
import app.crash.CrashReporter
import app.integrity.IntegrityChecker
import app.state.BundleMapState
import app.text.MatchFunction
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEvent
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import contracts.PermissionContract
import contracts.StartActivityForResult
import eventfilter.DeprecatedEventFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The public calls of the helper classes. */
@RunWith(RobolectricTestRunner::class)
class HelperClassesTest {
    /**
     * Fine location is a runtime permission, so the shadow application starts without it until
     * grantPermissions is called.
     */
    private val perm = Manifest.permission.ACCESS_FINE_LOCATION

    @Test
    fun permissionContractAnswersAtOnceOnlyWhenNothingIsMissingAndParsesTheGrants() {
        val contract = PermissionContract()
        val app = Host.app()
        // An empty request has nothing missing, so a synchronous result is present and holds an
        // empty map. One ungranted permission makes the result null, meaning a real request is
        // needed.
        assertEquals(emptyMap<String, Boolean>(), contract.getSynchronousResult(app, arrayOf())!!.value)
        assertNull(contract.getSynchronousResult(app, arrayOf(perm)))
        shadowOf(app).grantPermissions(perm)
        assertEquals(mapOf(perm to true), contract.getSynchronousResult(app, arrayOf(perm))!!.value)

        // Grant results are paired with the requested names by position: GRANTED for perm gives
        // true and DENIED for "other" gives false.
        val intent = contract.createIntent(app, arrayOf(perm, "other"))
            .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS",
                intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))
        assertEquals(mapOf(perm to true, "other" to false), contract.parseResult(Activity.RESULT_OK, intent))
        // A cancelled result yields an empty map even though the same intent carries grants.
        assertEquals(emptyMap<String, Boolean>(), contract.parseResult(Activity.RESULT_CANCELED, intent))

        val forResult = StartActivityForResult()
        // The input intent passes through unchanged, and the same instance comes back as the
        // result's data.
        assertSame(intent, forResult.createIntent(app, intent))
        assertSame(intent, forResult.parseResult(Activity.RESULT_OK, intent).data)
    }

    @Test
    fun bundleMapStateComesBackWholeThroughAParcel() {
        // The parcel is written in the layout the creator reads: the super state, a count of 2,
        // the keys, then one bundle per key in key order.
        val parcel = Parcel.obtain()
        parcel.writeParcelable(Bundle().apply { putString("view", "super") }, 0)
        parcel.writeInt(2)
        parcel.writeStringArray(arrayOf("a", "b"))
        parcel.writeTypedArray(arrayOf(Bundle().apply { putInt("n", 1) }, Bundle().apply { putInt("n", 2) }), 0)
        // Rewinding is required before reading, or the creator would start past the written data.
        parcel.setDataPosition(0)
        val state = BundleMapState.CREATOR.createFromParcel(parcel)

        val copyParcel = Parcel.obtain()
        state.writeToParcel(copyParcel, 0)
        copyParcel.setDataPosition(0)
        // The copy goes through the ClassLoaderCreator overload, so both creator entry points are
        // exercised.
        val copy = (BundleMapState.CREATOR as android.os.Parcelable.ClassLoaderCreator<BundleMapState>)
            .createFromParcel(copyParcel, javaClass.classLoader)
        assertEquals("super", (copy.superState as Bundle).getString("view"))
        // Each key maps back to its own bundle, a to n=1 and b to n=2, so swapped key order fails
        // here.
        assertEquals(listOf(1, 2), listOf("a", "b").map { copy.states[it]!!.getInt("n") })
    }

    @Test
    fun deprecatedEventsAreDroppedOnlyWhileTheFilterIsEnabled() {
        // The filter finds its settings through the SDK's application id, so the id is set and the
        // settings are stored under it before loadRules. Here evt is a deprecated event as a
        // whole, while buy only has a deprecated parameter.
        FacebookSdk.setApplicationId("app-id")
        FetchedAppSettingsManager.setAppSettings("app-id",
            FetchedAppSettings("""{"evt":{"is_deprecated_event":true},"buy":{"deprecated_param":["card"]}}"""))
        DeprecatedEventFilter.loadRules()
        val events = mutableListOf(AppEvent("evt"), AppEvent("buy"))
        DeprecatedEventFilter.enabled = false
        // With the filter disabled, the list is left alone even though rules are loaded, so both
        // events remain.
        DeprecatedEventFilter.filterEvents(events)
        assertEquals(2, events.size)
        DeprecatedEventFilter.enabled = true
        // The filter edits the list in place: it removes evt and keeps buy, whose only rule is on
        // a parameter.
        DeprecatedEventFilter.filterEvents(events)
        assertEquals(listOf("buy"), events.map { it.name })
    }

    @Test
    fun integrityCheckReadsNoDetectionAsNoneAndFailsForACheckerFlaggedByACrash() {
        val checker = IntegrityChecker()
        // A fresh checker answers false and carries no crash flag.
        assertFalse(checker.checkIntegrity("tag"))
        assertFalse(CrashReporter.isCrashing(checker))
        // handleCrash flags this checker instance only. A new IntegrityChecker is not flagged, so
        // the flag is per instance.
        CrashReporter.handleCrash(IllegalStateException("boom"), checker)
        assertTrue(CrashReporter.isCrashing(checker))
        assertFalse(checker.checkIntegrity("tag"))
        assertFalse(CrashReporter.isCrashing(IntegrityChecker()))
    }

    @Test
    fun matchFunctionGivesThePartOfTheTextEachMatchCovers() {
        val text = "a1b22c333"
        // Each MatchResult becomes the span of text it covers: in a1b22c333 the digit runs are 1,
        // 22 and 333.
        assertEquals(listOf("1", "22", "333"), Regex("\\d+").findAll(text).map(MatchFunction(text)).map { it.toString() }.toList())
    }
}
