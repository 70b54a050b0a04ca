/*
 * Stand-in support shared by the stub servers (StubBackendServer, stubs.hotspot.StubHotspotServer): serves one
 * handler for every path from daemon threads, and gives the port it listens on and a stop for the runs and tests
 * that start it.
 */
package stubs.backend;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class StubServer {
    private HttpServer server;
    private ExecutorService executor;

    /** Starts server, answering every path with handler on daemon threads named threadName. */
    protected void serve(HttpServer server, String threadName, HttpHandler handler) {
        this.server = server;
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, threadName);
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", handler);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }
}
