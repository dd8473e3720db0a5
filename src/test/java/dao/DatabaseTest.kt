/*
 * Checks the Room DAOs and HistoryRepository against a database built per test instance and closed
 * after each test. It covers: saved places come back newest first, deletion matches on id alone,
 * and history rows can be closed with an end time and distance. Listing works for all rows or for
 * one mode. Each test runs in runBlocking and reads each flow once with first().
 */
package dao

import androidx.room.Room
import com.spoofer.data.HistoryRepository
import com.spoofer.data.db.SpooferDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), SpooferDatabase::class.java, "spoofer.db").build()
    private val places = db.savedLocationDao()
    private val history = db.spoofHistoryDao()

    @After
    fun close() = db.close()

    /**
     * Every place has the same position; only the name and creation time differ, and the time
     * drives the ordering.
     */
    private fun place(name: String, at: Long) = SavedLocationEntity(0L, name, 48.85, 2.35, at)

    /**
     * End time and distance start null, and an id of 0 makes the database assign one.
     */
    private fun entry(mode: String, start: Long, to: String? = null) =
        SpoofHistoryEntity(0L, mode, 1.5, 2.5, to, start, null, null)

    @Test
    fun savesTwoPlacesAndListsThemNewestFirst() = runBlocking {
        val first = places.insert(place("Home", 1L))
        val second = places.insert(place("Work", 2L))
        // The expected entities carry the ids that insert returned, so equality covers every
        // column.
        assertEquals(listOf(place("Work", 2L).copyId(second), place("Home", 1L).copyId(first)), places.getAll().first())
    }

    @Test
    fun deletesOnePlaceById() = runBlocking {
        val home = places.insert(place("Home", 1L))
        places.insert(place("Work", 2L))
        // Only the id matches the stored row and the other fields are blank, which shows that
        // delete goes by primary key.
        places.delete(SavedLocationEntity(home, "", 0.0, 0.0, 0L))
        assertEquals(listOf("Work"), places.getAll().first().map { it.name })
    }

    @Test
    fun closesAnEntryAndListsAllAndByMode() = runBlocking {
        val walk = history.insert(entry("SIMULATION", 10L, "Station"))
        val pin = history.insert(entry("STATIC", 20L))
        history.updateEnd(walk, 30L, 1200f)
        val all = history.getAll().first()
        // Rows are ordered newest start first: pin (20) comes before walk (10).
        assertEquals(listOf(pin, walk), all.map { it.id })
        assertEquals(SpoofHistoryEntity(walk, "SIMULATION", 1.5, 2.5, "Station", 10L, 30L, 1200f), all[1])
        assertEquals(listOf(walk), history.getByMode("SIMULATION").first().map { it.id })
        // The repository maps the mode DIRECTIONS to rows stored as SIMULATION.
        assertEquals(listOf(walk), HistoryRepository(history).entries("DIRECTIONS").first().map { it.id })
        // A null mode lists all rows, which is what HistoryViewModel's All chip writes.
        assertEquals(listOf(pin, walk), HistoryRepository(history).entries(null).first().map { it.id })
    }

    @Test
    fun clearsTheHistory() = runBlocking {
        history.insert(entry("ROAMING", 1L))
        history.clearAll()
        assertEquals(emptyList<SpoofHistoryEntity>(), history.getAll().first())
    }

    @Test
    fun nullColumnsStayNullAndIdZeroMakesNewRows() = runBlocking {
        val a = history.insert(entry("STATIC", 1L))
        val b = history.insert(entry("STATIC", 1L))
        // A null distance must stay null rather than turn into 0.
        history.updateEnd(a, 5L, null)
        val rows = history.getAll().first().associateBy { it.id }
        // Two identical entries inserted with id 0 give two rows with distinct ids.
        assertEquals(2, rows.size)
        assertEquals(setOf(a, b), rows.keys)
        assertNull(rows.getValue(a).destinationName)
        assertEquals(5L, rows.getValue(a).endTime)
        assertNull(rows.getValue(a).distanceTraveled)
        assertNull(rows.getValue(b).endTime)
    }

    /**
     * Rebuilds the entity with the given id so it compares field by field with a stored row.
     */
    private fun SavedLocationEntity.copyId(id: Long) = SavedLocationEntity(id, name, latitude, longitude, createdAt)
}
