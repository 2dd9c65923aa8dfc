/*
 * Starts the playlist, leaderboard and push servers on loopback that the app's URLs point at, and
 * is synchronized so two callers cannot start them at once.
 */
package ar.com.beldedor.pasapalabra;

/** Starts the stand-in servers of stubs/ that the app's URLs point at (loopback only). */
public final class StandInServers {

    public static synchronized void start() throws Exception {
        server.PlaylistServer.start(server.PlaylistServer.DEFAULT_PORT);
        server.LeaderboardServer.start();
        server.PushServer.start();
    }
}
