// A stand-in for the game server, which is not part of this project: it only accepts the games'
// connections. Run it as: java stubs/GameServer.java [port]
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class GameServer {

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 19150;
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        System.out.println("Game server stand-in listening on 127.0.0.1:" + port);
        while (true) {
            Socket client = server.accept();
            new Thread(() -> serve(client)).start();
        }
    }

    private static void serve(Socket client) {
        String name = client.getRemoteSocketAddress().toString();
        System.out.println("connected: " + name);
        try (Socket socket = client; InputStream in = socket.getInputStream()) {
            byte[] buffer = new byte[512];
            while (in.read(buffer) >= 0) {
            }
        } catch (Exception e) {
        }
        System.out.println("disconnected: " + name);
    }
}
