/*
 * A mobile GPS request whose constructor passes the message type to the mobile header and fills
 * the body with a fixed sample reading stamped with the current time.
 */
package com.obribex.message.request;

import com.obribex.model.mobile.GPSMessage;
import com.obribex.model.mobile.MobileMessage;

import java.util.Date;

public class RequestGPSMessage extends MobileMessage {
	
	public RequestGPSMessage(int messageType) throws Exception {
		super(messageType);
		GPSMessage gpsMessage = new GPSMessage(39.23,117.36,3.0f,32.3,12.2f,15.3f,1,(byte)2,new Date().getTime());
		constructMessageBody(gpsMessage);
	}

	/**
	 * Overload that builds the body from raw values instead of a prepared GPSMessage.
	 */
	public void constructMessageBody(double lat,double lon,float accury,double alt,float speed,float bear,int type,byte errCode,long currentTimeStamp) throws Exception {
		messageBody = new GPSMessage(lat, lon, accury, alt, speed, bear, type, errCode, currentTimeStamp);
	}
}
