// A stand-in for a MongoDB server: mongo-java-server's in-memory backend on localhost:27017.
// Its data is gone when it stops. Start it with
//   mvn -q test-compile exec:java -Dexec.mainClass=MongoStandIn
import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

public class MongoStandIn {

	public static void main(String[] args) throws InterruptedException {
		MongoServer server = new MongoServer(new MemoryBackend());
		server.bind("localhost", 27017);
		System.out.println("MongoDB stand-in (in memory) listening on localhost:27017; Ctrl-C stops it");
		Thread.currentThread().join();
	}
}
