/*
 * Checks the net test screens on Robolectric. NetTestingActivity starts NetTestResultActivity
 * after at least four seconds of real time and finishes itself. The result screen turns the link
 * speed reported by the shadow Wi-Fi into a recommendation text and a row of selected tiers.
 */
package com.valnoza.lmapnt

import com.lmapnt.etmupwf.R
import com.valnoza.lmapnt.acts.NetTestResultActivity
import com.valnoza.lmapnt.acts.NetTestingActivity
import config.ConfigFlags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The net test and its result. */
@RunWith(RobolectricTestRunner::class)
class NetTestActivityTest {
    @Before
    fun setUp() {
        Host.start()
        ConfigFlags.inType = 0
        ConfigFlags.ratingState = 0
    }

    @Test
    fun testingOpensTheResultAfterFourSeconds() {
        val start = System.currentTimeMillis()
        val testing = Robolectric.buildActivity(NetTestingActivity::class.java).setup().get()
        // Host.nextStarted steps the looper while real time passes, so the 4,000 ms check measures
        // wall-clock time against a 7,000 ms limit.
        assertEquals(NetTestResultActivity::class.java.name, Host.nextStarted(7_000)!!.component!!.className)
        assertTrue(System.currentTimeMillis() - start >= 4_000)
        assertTrue(testing.isFinishing)
    }

    @Test
    fun theLinkSpeedGivesTheRecommendationAndSelectsTheTiers() {
        // 25 Mbps reaches 720 but not 1080: the recommendation names reach_720, and only the first
        // three tiers are selected.
        Host.connect("Home", linkSpeed = 25)
        val result = Robolectric.buildActivity(NetTestResultActivity::class.java).setup().get()
        val b = result.binding
        assertEquals(result.getString(R.string.net_speed_recommend, result.getString(R.string.reach_720)), b.netSpeedRe.text.toString())
        assertEquals(listOf(true, true, true, false, false),
            listOf(b.reach360, b.reach480, b.reach720, b.reach1080, b.reach4k).map { it.isSelected })
        result.finish()
        // Finishing the result screen sets ratingState to 1.
        assertEquals(1, ConfigFlags.ratingState)

        // -1 is WifiInfo's unknown link speed. It gives the speed_low text and selects no tier.
        Host.connect("Home", linkSpeed = -1)
        val unknown = Robolectric.buildActivity(NetTestResultActivity::class.java).setup().get()
        assertEquals(unknown.getString(R.string.speed_low), unknown.binding.netSpeedRe.text.toString())
        assertTrue(listOf(unknown.binding.reach360, unknown.binding.reach4k).none { it.isSelected })
    }
}
