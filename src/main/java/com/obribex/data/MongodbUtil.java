/*
 * Stores GPS readings in MongoDB through one lazily created, process-wide client. insertDocument
 * flattens a GPSMessage into a BSON document and writes it to the testone collection of the test
 * database. It reaches that collection through getMongoCollection, getMongoDatabase and
 * getMongoClient, so the first insert also opens the client.
 */
package com.obribex.data;

import com.mongodb.MongoClient;
import com.mongodb.client.MongoCollection;
import com.mongodb.client.MongoDatabase;
import com.obribex.model.mobile.GPSMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.bson.Document;

public class MongodbUtil {

	/**
	 * Shared by every caller; it stays null until the first getMongoClient call and is never
	 * closed here.
	 */
	private static MongoClient mongoClient = null;
	
	/**
	 * synchronized so two threads racing on the first call cannot each build a client.
	 */
	public static synchronized MongoClient getMongoClient() {
		//只允许创建一个mongoDB客户端以连接mongoDB 避免重复创建 消耗资源
		if(mongoClient == null) {
			mongoClient = new MongoClient();
		}
		return mongoClient;
	}
	
	public static MongoDatabase getMongoDatabase(String databaseName) {
		return getMongoClient().getDatabase(databaseName);
	}
	
	public static MongoCollection<Document> getMongoCollection(String databaseName,String collectionName) {
		return getMongoDatabase(databaseName).getCollection(collectionName);
	}
	
	public static void insertDocument(GPSMessage gpsMessage) {
		// Built on each call rather than shared, because SimpleDateFormat is not thread-safe; both
		// time strings use the JVM default time zone.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINESE);
		Document document = new Document("latitude",gpsMessage.getLatitude())
				.append("longitude", gpsMessage.getLongitude())
				.append("accury", gpsMessage.getAccury())
				.append("altitude", gpsMessage.getAltitude())
				.append("bear", gpsMessage.getBear())
				.append("speed", gpsMessage.getSpeed())
				.append("locationType", gpsMessage.getLocationType())
				.append("errorCode", gpsMessage.getErrorCode())
				.append("deviceTimeStamp", gpsMessage.getCurrentTimeStamp())
				.append("deviceTime",df.format(new Date(gpsMessage.getCurrentTimeStamp())))
				.append("serverTime",df.format(new Date()));
		getMongoCollection("test","testone").insertOne(document);
	}
	
}
