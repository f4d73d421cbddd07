// Builds a GPS message, stores its reading through MongodbUtil and prints what test.testone holds.
// Run it while MongoDB (or stubs/MongoStandIn) listens on localhost:27017:
//   mvn -q test-compile exec:java -Dexec.mainClass=GPSExample
import com.obribex.data.MongodbUtil;
import com.obribex.message.request.RequestGPSMessage;
import com.obribex.model.mobile.GPSMessage;

import org.bson.Document;

public class GPSExample {

	public static void main(String[] args) throws Exception {
		RequestGPSMessage message = new RequestGPSMessage(1);
		message.constructMessageBody(39.9, 116.4, 5.0f, 44.0, 1.5f, 270.0f, 1, (byte) 0, System.currentTimeMillis());
		System.out.println("message length: " + message.getMessageLen());
		System.out.println("body: " + message.getMessageBody());

		MongodbUtil.insertDocument((GPSMessage) message.getMessageBody());
		System.out.println("test.testone holds:");
		for (Document document : MongodbUtil.getMongoCollection("test", "testone").find()) {
			System.out.println(document.toJson());
		}
		MongodbUtil.getMongoClient().close();
	}
}
