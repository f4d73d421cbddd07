/*
 * A GPS reading used as a message body: position, accuracy, altitude, speed, bearing, location
 * type, error code and a millisecond timestamp. The LEN_ constants give the byte width of each
 * field, and getMessageBodyLen sums them into the body length. MongodbUtil reads the getters to
 * build a stored document, and toString formats the timestamp for display.
 */
package com.obribex.model.mobile;

import com.obribex.model.MessageBody;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class GPSMessage extends MessageBody {

	private double latitude;		//纬度
	private double longitude;		//经度
	private float accury;			//精度
	private double altitude;		//海拔
	private	float speed;			//速度
	private float bear;				//方位信息
	private int locationType;		//定位类型
	private byte errorCode;			//定位错误码
	private long currentTimeStamp;	//当前时间
	
	/**
	 * Byte widths match the Java primitive sizes of the fields above: double 8, float 4, int 4,
	 * byte 1, long 8.
	 */
	private static final int LEN_LATITUDE = 8;
	private static final int LEN_LONGITUDE = 8;
	private static final int LEN_ACCURY = 4;
	private static final int LEN_ALTITUDE = 8;
	private static final int LEN_SPEED = 4;
	private static final int LEN_BEAR = 4;
	private static final int LEN_LOCATIONTYPE = 4;
	private static final int LEN_ERRORCODE = 1;
	private static final int LEN_CURRENTTIMESTAMP = 8;
	
	/**
	 * Position-only constructor; the other fields keep their zero defaults, so the timestamp reads
	 * as the epoch start.
	 */
	public GPSMessage(double latitude,double longitude){
		this.latitude = latitude;
		this.longitude = longitude;
	}
	
	public GPSMessage(double latitude,double longitude,float accury, double altitude,
			float speed, float bear, int locationType, byte errorCode,
			long currentTimeStamp){
		this.latitude = latitude;
		this.longitude = longitude;
		this.accury = accury;
		this.altitude = altitude;
		this.speed = speed;
		this.bear = bear;
		this.locationType = locationType;
		this.errorCode = errorCode;
		this.currentTimeStamp = currentTimeStamp;
	}
	
	/**
	 * Sums the nine widths, 8+8+4+8+4+4+4+1+8 = 49 bytes, a constant that does not depend on field
	 * values; adding a field means adding its width here.
	 */
	@Override
	public int getMessageBodyLen() {
		return LEN_LATITUDE + LEN_LONGITUDE + LEN_ACCURY + LEN_ALTITUDE + LEN_SPEED + 
				LEN_BEAR + LEN_LOCATIONTYPE + LEN_ERRORCODE + LEN_CURRENTTIMESTAMP;
	}
	
	public float getAccury() {
		return accury;
	}
	
	public void setAccury(float accury) {
		this.accury = accury;
	}
	
	public double getAltitude() {
		return altitude;
	}
	
	public void setAltitude(double altitude) {
		this.altitude = altitude;
	}
	
	public float getSpeed() {
		return speed;
	}
	
	public void setSpeed(float speed) {
		this.speed = speed;
	}
	
	public float getBear() {
		return bear;
	}
	
	public void setBear(float bear) {
		this.bear = bear;
	}
	
	public int getLocationType() {
		return locationType;
	}
	
	public void setLocationType(int locationType) {
		this.locationType = locationType;
	}
	
	public byte getErrorCode() {
		return errorCode;
	}
	
	public void setErrorCode(byte errorCode) {
		this.errorCode = errorCode;
	}
	
	public long getCurrentTimeStamp() {
		return currentTimeStamp;
	}
	
	public void setCurrentTimeStamp(long currentTimeStamp) {
		this.currentTimeStamp = currentTimeStamp;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	/**
	 * Altitude is not included; the timestamp is formatted in the JVM default time zone, so 0
	 * prints the epoch start in that zone.
	 */
	@Override
	public String toString() {
		DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return new StringBuilder().append("Latitude=").append(latitude).append(",longitude=").append(longitude)
				.append(",Accury=").append(accury)
				.append(",Speed=").append(speed)
				.append(",Bear=").append(bear)
				.append(",LocationType=").append(locationType)
				.append(",errorCode=").append(errorCode)
				.append(",CurrentTime=").append(fmt.format(new Date(currentTimeStamp))).toString();
	}
}
