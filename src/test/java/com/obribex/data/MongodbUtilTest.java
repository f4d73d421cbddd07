/*
 * Checks MongodbUtil against an in-memory MongoDB server bound on localhost:27017 for the life of
 * the class. The default time zone is forced to UTC for the whole class so formatted times come
 * out the same on every machine. Each test inserts a GPSMessage through insertDocument and reads
 * it back from test.testone by its deviceTimeStamp. Between them they check field order, the
 * stored values, and that the database and collection accessors see the same document.
 */
package com.obribex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.mongodb.client.model.Filters;
import com.obribex.model.mobile.GPSMessage;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import java.util.Arrays;
import java.util.ArrayList;
import java.util.TimeZone;

import org.bson.Document;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs against the in-memory MongoDB stand-in on localhost:27017, where MongodbUtil connects.
 */
public class MongodbUtilTest {

	private static MongoServer server;
	/**
	 * Zone in effect before the class ran; stopServer puts it back.
	 */
	private static TimeZone zone;

	@BeforeClass
	public static void startServer() {
		zone = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		server = new MongoServer(new MemoryBackend());
		server.bind("localhost", 27017);
	}

	@AfterClass
	public static void stopServer() {
		MongodbUtil.getMongoClient().close();
		server.shutdownNow();
		TimeZone.setDefault(zone);
	}

	@Test
	public void insertStoresTheReadingInTestTestone() {
		// 86_400_000 + 3_723_000 is 90_123_000 ms, one day plus 1 h 2 min 3 s, which formats under
		// UTC as 1970-01-02 01:02:03.
		GPSMessage reading = new GPSMessage(39.9, 116.4, 5.0f, 44.0, 1.5f, 270.0f, 3, (byte) 4, 86_400_000L + 3_723_000L);
		MongodbUtil.insertDocument(reading);

		Document stored = MongodbUtil.getMongoCollection("test", "testone")
				.find(Filters.eq("deviceTimeStamp", reading.getCurrentTimeStamp())).first();
		assertEquals(Arrays.asList("_id", "latitude", "longitude", "accury", "altitude", "bear", "speed",
				"locationType", "errorCode", "deviceTimeStamp", "deviceTime", "serverTime"), new ArrayList<>(stored.keySet()));
		// Positions 1 to 10 skip _id and serverTime, which the test does not fix; float fields
		// come back as doubles and the byte errorCode as an int.
		assertEquals(Arrays.asList(39.9, 116.4, 5.0, 44.0, 270.0, 1.5, 3, 4, 90_123_000L, "1970-01-02 01:02:03"),
				new ArrayList<>(stored.values()).subList(1, 11));
		// Exactly one match shows a single document was written; the other test uses a different
		// stamp, 5_000, so the two do not count each other's rows.
		assertEquals(1, MongodbUtil.getMongoCollection("test", "testone")
				.countDocuments(Filters.eq("deviceTimeStamp", reading.getCurrentTimeStamp())));
	}

	@Test
	public void oneSharedClientReadsBackThroughDatabaseAndCollection() {
		// Two calls return the very same client instance.
		assertSame(MongodbUtil.getMongoClient(), MongodbUtil.getMongoClient());
		GPSMessage reading = new GPSMessage(1.0, 2.0, 0f, 0.0, 0f, 0f, 0, (byte) 0, 5_000L);
		MongodbUtil.insertDocument(reading);

		Document viaDatabase = MongodbUtil.getMongoDatabase("test").getCollection("testone")
				.find(Filters.eq("deviceTimeStamp", 5_000L)).first();
		Document viaCollection = MongodbUtil.getMongoCollection("test", "testone")
				.find(Filters.eq("deviceTimeStamp", 5_000L)).first();
		assertEquals(viaCollection, viaDatabase);
		assertEquals(1.0, viaDatabase.getDouble("latitude"), 0);
	}
}
