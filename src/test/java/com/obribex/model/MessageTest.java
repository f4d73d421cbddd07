/*
 * Checks RequestGPSMessage and MobileMessage: the header and sample reading a new request carries,
 * the three ways of replacing its body, total length as header plus body, and the one-line text of
 * a GPSMessage. Time checks either bracket construction with clock reads or pin the default zone
 * to UTC, so results do not depend on when or where they run.
 */
package com.obribex.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.obribex.message.request.RequestGPSMessage;
import com.obribex.model.mobile.GPSMessage;
import com.obribex.model.mobile.MobileMessage;

import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;

public class MessageTest {

	@Test
	public void requestHasHeaderAndSampleReadingStampedNow() throws Exception {
		// The body's stamp must fall between this read and the one after construction, so the
		// constructor stamps the reading with the current time.
		long before = new Date().getTime();
		RequestGPSMessage message = new RequestGPSMessage(7);
		long after = new Date().getTime();

		MessageHeader header = message.getMessageHeader();
		assertEquals(7, header.getMessageType());
		assertEquals(0, header.getMessageVersion());
		assertEquals(1, header.getMessageSequence());

		GPSMessage body = (GPSMessage) message.getMessageBody();
		// A zero delta demands exact equality with the constructor's sample values.
		assertEquals(39.23, body.getLatitude(), 0);
		assertEquals(117.36, body.getLongitude(), 0);
		assertEquals(3.0f, body.getAccury(), 0);
		assertEquals(32.3, body.getAltitude(), 0);
		assertEquals(12.2f, body.getSpeed(), 0);
		assertEquals(15.3f, body.getBear(), 0);
		assertEquals(1, body.getLocationType());
		assertEquals(2, body.getErrorCode());
		assertTrue(body.getCurrentTimeStamp() >= before && body.getCurrentTimeStamp() <= after);
	}

	@Test
	public void eachWayOfSettingTheBodyReplacesIt() throws Exception {
		RequestGPSMessage message = new RequestGPSMessage(1);
		message.constructMessageBody(1.5, 2.5, 0.5f, 10.0, 3.0f, 90.0f, 4, (byte) 0, 1000L);
		GPSMessage reading = (GPSMessage) message.getMessageBody();
		assertEquals(1.5, reading.getLatitude(), 0);
		assertEquals(90.0f, reading.getBear(), 0);
		assertEquals(1000L, reading.getCurrentTimeStamp());

		GPSMessage other = new GPSMessage(5.0, 6.0);
		// Passing an existing GPSMessage keeps that very instance rather than a copy.
		message.constructMessageBody(other);
		assertSame(other, message.getMessageBody());

		GPSMessage third = new GPSMessage(7.0, 8.0);
		message.setMessageBody(third);
		assertSame(third, message.getMessageBody());
	}

	@Test
	public void lengthIsHeaderPlusBody() {
		MobileMessage message = new MobileMessage(1);
		// With no body the length is 12, the header alone; adding a GPSMessage brings it to 61, so
		// that body counts 49 bytes.
		assertEquals(12, message.getMessageLen());
		message.constructMessageBody(new GPSMessage(1.0, 2.0));
		assertEquals(61, message.getMessageLen());
	}

	@Test
	public void readingPrintsOnOneLineWithFormattedTime() {
		TimeZone zone = TimeZone.getDefault();
		// UTC fixes the formatted CurrentTime; the finally block restores the previous zone even
		// when the assertion fails.
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		try {
			// 90_123_000 ms after the epoch is 1970-01-02 01:02:03 in UTC.
			GPSMessage reading = new GPSMessage(39.23, 117.36, 3.0f, 32.3, 12.2f, 15.3f, 1, (byte) 2, 86_400_000L + 3_723_000L);
			assertEquals("Latitude=39.23,longitude=117.36,Accury=3.0,Speed=12.2,Bear=15.3,LocationType=1,errorCode=2,"
					+ "CurrentTime=1970-01-02 01:02:03", reading.toString());
		} finally {
			TimeZone.setDefault(zone);
		}
	}
}
