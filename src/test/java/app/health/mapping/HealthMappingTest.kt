/*
 * Builds a blood pressure record through BloodPressureBuilderFactory with a body position and a
 * measurement location that differ. It then checks each lands in its own field, and that the first
 * pressure comes back as systolic in mmHg. Both platform values are int constants, so a swapped
 * argument would still compile; only these checks catch it.
 */
package app.health.mapping

import android.health.connect.datatypes.BloodPressureRecord.BloodPressureMeasurementLocation
import android.health.connect.datatypes.BloodPressureRecord.BodyPosition
import android.health.connect.datatypes.Metadata
import android.health.connect.datatypes.units.Pressure
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant

/** The platform Health Connect records the mapping factories build. */
@RunWith(RobolectricTestRunner::class)
class HealthMappingTest {
    @Test
    fun bloodPressureKeepsBodyPositionAndMeasurementLocationApart() {
        // The pressures go in as 120 then 80; the first must come back as systolic.
        val record = BloodPressureBuilderFactory.createBloodPressureBuilder(
            Metadata.Builder().build(), Instant.now(), BodyPosition.BODY_POSITION_STANDING_UP,
            Pressure.fromMillimetersOfMercury(120.0), Pressure.fromMillimetersOfMercury(80.0),
            BloodPressureMeasurementLocation.BLOOD_PRESSURE_MEASUREMENT_LOCATION_LEFT_UPPER_ARM
        ).build()

        assertEquals(BodyPosition.BODY_POSITION_STANDING_UP, record.bodyPosition)
        assertEquals(BloodPressureMeasurementLocation.BLOOD_PRESSURE_MEASUREMENT_LOCATION_LEFT_UPPER_ARM, record.measurementLocation)
        assertEquals(120.0, record.systolic.inMillimetersOfMercury, 0.0)
    }
}
