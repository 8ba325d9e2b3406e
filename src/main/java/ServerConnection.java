/*
 * Holds the user name, password, server and two port numbers for a network session, and forwards
 * requests to an ONetClient. The client must be attached with the package-private setONetClient
 * before sendRequest is called, or sendRequest throws NullPointerException.
 */
import java.io.IOException;

public class ServerConnection {

    private String username;
    private String password;
    private String server;
    private int portNum;
    private int playerPortNum;

    private ONetClient oNetClient;

    /**
     * The password is not set here; it stays null until setPassword is called.
     */
    public ServerConnection(String user, String serv, int portNumParam, int playerPortNumParam) {
        username = user;
        server = serv;
        portNum = portNumParam;
        playerPortNum = playerPortNumParam;
    }

    public ServerConnection() {}

    public String getUserName() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getServer() {
        return server;
    }

    public void setPassword(String newPassword) {
        password = newPassword;
    }

    public void setServer(String newServer) {
        server = newServer;
    }

    public void setUserName(String newUserName) {
        username = newUserName;
    }

    public Object sendRequest(OServerAction requestParam)
    throws IOException, ORemoteException {
        return oNetClient.sendRequest(requestParam);
    }

    void setONetClient(ONetClient client) {
        oNetClient = client;
    }

    public String toString() {
        // Prints *** where the password would go, and omits the server and ports.
        return getClass().getName() + "[" + username + ", *** ]";
    }

    public int getPortNum() {
        return portNum;
    }

    public int getPlayerPortNum() {
        return playerPortNum;
    }

    public void setPlayerPortNum(int newPlayerPortNum) {
        playerPortNum = newPlayerPortNum;
    }
}
